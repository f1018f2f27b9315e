package s3;

/** Stand-in for Flutter's MethodChannel.Result: d answers a value, b not-implemented. */
public interface k_2 {
    /**
     * Flutter's Result also has an error answer; this one has none.
     */
    void d(Object value);

    void b();
}
