package s0;

/** Stand-in for androidx.datastore.core.Final: the store is closed for good. */
public final class f0 extends n0_2 {
    public f0() {
        super(Integer.MAX_VALUE);
    }
}
