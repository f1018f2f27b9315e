package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.Lifecycle.Event, each with the state it leads to. */
public enum k_2 {
    /**
     * Only four events here; androidx's Lifecycle.Event also has ON_RESUME, ON_PAUSE and ON_ANY.
     */
    ON_CREATE(l_2.CREATED), ON_START(l_2.STARTED), ON_STOP(l_2.CREATED), ON_DESTROY(l_2.DESTROYED);

    public final l_2 target;

    k_2(l_2 target) {
        this.target = target;
    }
}
