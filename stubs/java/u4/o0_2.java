package u4;

/** Stand-in for kotlinx.coroutines.Job: a context element under r_2.e; b cancels it. */
public interface o0_2 extends d4.i_2 {
    @Override
    default Object key() {
        return r_2.e;
    }

    void b(Throwable cause);

    boolean isCancelled();
}
