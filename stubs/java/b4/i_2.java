package b4;

/** Stand-in for kotlin.Unit. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
