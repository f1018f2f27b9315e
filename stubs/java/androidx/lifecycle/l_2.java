package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.Lifecycle.State. */
public enum l_2 {
    /**
     * No RESUMED state here, unlike androidx's Lifecycle.State.
     */
    DESTROYED, INITIALIZED, CREATED, STARTED
}
