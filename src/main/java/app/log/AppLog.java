/*
 * Every line goes to logcat under the tag AppLog and, once init has set the file, is appended to
 * app.log too. The class-level lock keeps file lines from different threads whole.
 */
package app.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** The app's log: android.util.Log, and once init ran, app.log in the app's files dir. */
public final class AppLog {
    private static File file;

    public static synchronized void init(Context context) {
        file = new File(context.getFilesDir(), "app.log");
    }

    public static void info(String message) {
        log("I", message);
    }

    public static void log(String message) {
        log("D", message);
    }

    /** level is one of V, D, I, W, E. */
    public static synchronized void log(String level, String message) {
        Log.println("VDIWE".indexOf(level) + Log.VERBOSE, "AppLog", message);
        if (file != null) {
            try (FileWriter out = new FileWriter(file, true)) {
                out.write(level + " " + message + "\n");
            } catch (IOException e) {
                Log.e("AppLog", "cannot write " + file, e);
            }
        }
    }
}
