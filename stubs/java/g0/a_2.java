package g0;

import android.view.Window;

/** Stand-in for androidx.core's WindowCompat (Z) and Flutter's generated plugin registrant (V). */
public final class a_2 {
    public static void Z(Window window, boolean decorFitsSystemWindows) {
        // Calls the Window method at any API level; androidx's WindowCompat uses it only from API
        // 30 and sets view flags below that.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    /** Registers the app's plugins with the engine; this app's Dart side brings none. */
    public static void V(j3.c_2 engine) {
        engine.pluginsRegistered = true;
    }
}
