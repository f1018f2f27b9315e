package a0;

import android.content.Context;

/** Stand-in for androidx.core.content.ContextCompat: d names the app's not-exported receiver permission. */
public final class c_2 {
    public static String d(Context context) {
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
