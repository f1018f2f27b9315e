package t3;

/** Stand-in for Flutter's MethodCallHandler. */
public interface n_2 {
    void k(c1.b0_2 call, s3.k_2 result);
}
