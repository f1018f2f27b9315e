package dart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;

import com.zenritec.vpn00000.MainActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The start: boots the app under Robolectric as Android would, then plays its Dart side on standard
 * input, a command a line, and prints what comes back (replies, status events, toasts, the app's log).
 */
public final class DartSide {
    private static final String CHANNELS = "com.zenritec.vpn00000/";

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Session.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = Host.class)
    public static final class Session {
        private int logsShown;
        private int toastsShown;

        @Test
        public void run() throws Exception {
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            Dart dart = new Dart() {
                @Override
                protected void hear(String line) {
                    System.out.println(line);
                }
            };
            System.out.println("started; commands: core prepare|start CONFIG|stop, device installId, status listen|cancel,"
                    + " result CODE, android_id VALUE, network INTERFACE, destroy");
            show();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split(" ", 3);
                String argument = words.length > 2 ? words[2] : null;
                switch (words[0]) {
                    case "core", "device", "status" -> screen.get().engine.c.h.send(CHANNELS + words[0],
                            words.length > 1 ? words[1] : "", argument, dart);
                    case "result" -> {
                        ShadowActivity activity = shadowOf(screen.get());
                        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
                        if (request == null) {
                            System.out.println("no activity waits for a result");
                        } else {
                            int code = Integer.parseInt(words[1]);
                            // Granted once, the VPN needs no more asking.
                            if (code == Activity.RESULT_OK) {
                                ShadowVpnService.setPrepareResult(null);
                            }
                            activity.receiveResult(request.intent, code, null);
                        }
                    }
                    case "android_id" -> Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                            Settings.Secure.ANDROID_ID, words.length > 1 ? words[1] : null);
                    case "network" -> Host.network(words[1]);
                    case "destroy" -> screen.pause().stop().destroy();
                    case "" -> { }
                    default -> System.out.println("unknown command: " + words[0]);
                }
                // Android runs the app's work on its own; here that work advances only while this
                // call pumps it, and it always runs the full 1500 ms because done never holds.
                Host.run(1500, () -> false);
                show();
            }
        }

        /** Prints the toasts and the app's log lines that are new. */
        private void show() {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppLog");
            for (; logsShown < logs.size(); logsShown++) {
                System.out.println("log: " + logs.get(logsShown).msg);
            }
            if (ShadowToast.shownToastCount() > toastsShown) {
                toastsShown = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
