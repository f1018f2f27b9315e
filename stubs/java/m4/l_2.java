package m4;

/** Stand-in for kotlin.jvm.functions.Function1. */
public interface l_2 {
    Object e(Object value);
}
