package f4;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: g makes the running copy, j runs its body. */
public abstract class i_2 implements d4.d_2 {
    protected i_2(int arity, d4.d_2 completion) {
    }

    public abstract d4.d_2 g(d4.d_2 completion, Object value);

    public abstract Object j(Object input);
}
