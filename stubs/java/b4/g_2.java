package b4;

/** Stand-in for Kotlin's synchronized lazy: the provider runs once, on the first read. */
public final class g_2 {
    private final m4.a_2 provider;
    private Object value;
    private boolean initialized;

    public g_2(m4.a_2 provider) {
        this.provider = provider;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = provider.invoke();
            initialized = true;
        }
        return value;
    }
}
