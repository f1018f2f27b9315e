package u4;

/** Stand-in for kotlinx.coroutines.Job.Key: e is the key of the job in a context. */
public final class r_2 {
    public static final r_2 e = new r_2();
}
