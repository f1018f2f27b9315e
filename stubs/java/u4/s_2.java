package u4;

/** Stand-in for kotlinx.coroutines.CoroutineScope. */
public interface s_2 {
    d4.i_2 coroutineContext();
}
