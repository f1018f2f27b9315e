package t4;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text's trim and replace. */
public final class k_2 {
    public static CharSequence c0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String a0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
