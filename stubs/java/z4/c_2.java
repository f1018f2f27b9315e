package z4;

/** Stand-in for kotlinx.coroutines' ContextScope: a scope over the context d. */
public final class c_2 implements u4.s_2 {
    public final d4.i_2 d;

    public c_2(d4.i_2 context) {
        this.d = context;
    }

    @Override
    public d4.i_2 coroutineContext() {
        return d;
    }
}
