package c1;

/** Stand-in for Flutter's MethodCall: e is the method's name. */
public final class b0_2 {
    public final Object e;
    public final Object arguments;

    public b0_2(String method, Object arguments) {
        this.e = method;
        this.arguments = arguments;
    }
}
