package s0;

/** Stand-in for androidx.datastore.core.State: a is its version. */
public abstract class n0_2 {
    public final int a;

    protected n0_2(int version) {
        this.a = version;
    }
}
