package u4;

/** Stand-in for kotlinx.coroutines.Dispatchers: a is Default. */
public final class a0_2 {
    public static final b5.e_2 a = new b5.e_2();
}
