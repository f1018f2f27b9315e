package u4;

/** Stand-in for kotlinx.coroutines' scope and launch builders. */
public final class u_2 {
    public static z4.c_2 b(d4.i_2 context) {
        return new z4.c_2(context);
    }

    public static d4.i_2 d(d4.i_2 context, d4.i_2 added, boolean newCoroutine) {
        return context.l(added);
    }

    public static a1_2 i(s_2 scope, d4.i_2 context, m4.p_2 block, int defaults) {
        a1_2 coroutine = new a1_2(d(scope.coroutineContext(), context, true), true, true);
        coroutine.U(t_2.DEFAULT, coroutine, block);
        return coroutine;
    }
}
