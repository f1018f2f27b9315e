/*
 * Only the lifecycle is passed in; b starts empty as an untyped raw list.
 */
package d;

import androidx.lifecycle.t_2;

import java.util.ArrayList;

/** A registry key's lifecycle (a) and the observers added to it for the key (b). */
public final class f_2 {
    public final t_2 a;
    public final ArrayList b = new ArrayList();

    public f_2(t_2 lifecycle) {
        this.a = lifecycle;
    }
}
