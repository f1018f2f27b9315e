package s0;

/** Stand-in for androidx.datastore.core.Data: the store's data at version a. */
public final class c_2 extends n0_2 {
    public c_2(int version) {
        super(version);
    }
}
