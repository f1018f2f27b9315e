package d4;

/** Stand-in for kotlin.coroutines.Continuation. */
public interface d_2 {
}
