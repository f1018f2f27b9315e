package b4;

/** Stand-in for kotlin.Pair. */
public final class d_2 {
    public final Object first;
    public final Object second;

    public d_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
