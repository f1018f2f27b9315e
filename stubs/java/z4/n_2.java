package z4;

/** Stand-in for kotlinx.coroutines' main dispatcher holder: a is Dispatchers.Main. */
public final class n_2 {
    public static final v4.d_2 a = new v4.d_2();
}
