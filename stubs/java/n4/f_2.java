package n4;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl: a function reference bound to the receiver e. */
public abstract class f_2 {
    public final Object e;

    protected f_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.e = receiver;
    }
}
