package u4;

/** Stand-in for kotlinx.coroutines.StandaloneCoroutine. */
public final class a1_2 extends a_2 {
    public a1_2(d4.i_2 context, boolean initParentJob, boolean active) {
        super(context);
    }
}
