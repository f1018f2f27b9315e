package u4;

/** Stand-in for kotlinx.coroutines' JobImpl. */
public final class b1_2 implements o0_2 {
    private volatile boolean cancelled;

    @Override
    public void b(Throwable cause) {
        cancelled = true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
