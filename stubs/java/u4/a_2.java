package u4;

/** Stand-in for kotlinx.coroutines.AbstractCoroutine. */
public abstract class a_2 implements s_2, d4.d_2 {
    public final d4.i_2 context;

    protected a_2(d4.i_2 context) {
        this.context = context;
    }

    @Override
    public final d4.i_2 coroutineContext() {
        return context;
    }

    /** Runs block(receiver, this) on the context's dispatcher, unless the context's job is cancelled by then. */
    public final void U(t_2 start, Object receiver, m4.p_2 block) {
        o0_2 job = (o0_2) context.c(r_2.e);
        ((d4.e_2) context.c(d4.e_2.d)).dispatch(() -> {
            if (job == null || !job.isCancelled()) {
                block.c(receiver, this);
            }
        });
    }
}
