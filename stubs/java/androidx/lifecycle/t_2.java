package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.lifecycle.LifecycleRegistry: state c, observers added by a. */
public final class t_2 {
    public l_2 c = l_2.INITIALIZED;
    private final r_2 owner;
    private final List<p_2> observers = new ArrayList<>();

    public t_2(r_2 owner) {
        this.owner = owner;
    }

    public void a(p_2 observer) {
        // Only stored here; androidx's addObserver also sends the new observer the events that
        // bring it up to the current state.
        observers.add(observer);
    }

    public void handleLifecycleEvent(k_2 event) {
        c = event.target;
        for (p_2 observer : new ArrayList<>(observers)) {
            observer.a(owner, event);
        }
    }
}
