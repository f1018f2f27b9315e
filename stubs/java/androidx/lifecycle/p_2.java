package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.LifecycleEventObserver. */
public interface p_2 {
    void a(r_2 source, k_2 event);
}
