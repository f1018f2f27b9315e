package m4;

/** Stand-in for kotlin.jvm.functions.Function2. */
public interface p_2 {
    Object c(Object first, Object second);
}
