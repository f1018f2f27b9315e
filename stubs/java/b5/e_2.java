package b5;

import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines' default dispatcher. */
public final class e_2 extends d4.e_2 {
    public e_2() {
        super(Dispatchers.getDefault());
    }
}
