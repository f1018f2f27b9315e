package u4;

/** Stand-in for kotlinx.coroutines.CoroutineStart. */
public enum t_2 {
    DEFAULT
}
