package v4;

import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines.android's main-thread dispatcher. */
public final class d_2 extends d4.e_2 {
    public d_2() {
        super(Dispatchers.getMain());
    }
}
