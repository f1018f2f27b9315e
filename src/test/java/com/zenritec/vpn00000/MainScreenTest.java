/*
 * Drives MainActivity the way the Dart side would, through call and status, and checks what lands
 * in dart.heard. It also checks window setup, engine configuration, permission results across
 * lifecycle changes, teardown on destroy and memory trimming.
 */
package com.zenritec.vpn00000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.Window;

import app.vpn.StatusResultMapper;

import com.zenritec.vpn00000.bridge.BoxService;

import dart.Host;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class MainScreenTest extends AppTest {
    /**
     * Answers the last activity started for a result, which is the consent screen that prepare
     * opened.
     */
    private void permissionResult(int code) {
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.peekNextStartedActivityForResult().intent, code, null);
    }

    private void status(String status) {
        // Feeds a status through the same mapper kind that CoreCallHandler gives a new BoxService.
        new StatusResultMapper(0, activity.flutterBridge).invoke(status);
        Host.run(0, () -> true);
    }

    @Test
    public void drawsEdgeToEdgeBehindTransparentBars() {
        Window window = activity.getWindow();
        // 0 is a fully transparent colour, and with contrast not enforced the system adds no scrim
        // behind the bars.
        assertEquals(0, window.getStatusBarColor());
        assertEquals(0, window.getNavigationBarColor());
        assertFalse(window.isStatusBarContrastEnforced());
        assertFalse(window.isNavigationBarContrastEnforced());
    }

    @Test
    public void configuresTheEngineUnlessItWasInjected() {
        assertTrue(activity.engine.pluginsRegistered);
        call("core", "stop", null);
        call("status", "listen", null);
        call("device", "installId", null);
        call("other", "installId", null);
        // The three known channels each reply null, and the unregistered other channel is answered
        // not implemented.
        assertEquals(List.of("reply: null", "reply: null", "reply: null", "not implemented"), dart.heard);

        activity.A.Y.g = true;
        j3.c_2 injected = new j3.c_2();
        activity.e(injected);
        assertFalse(injected.pluginsRegistered);
    }

    @Test
    public void installIdIsTheTrimmedAndroidIdOf5To50CharactersButNotTheFixedOne() {
        // Traced in order: null gives no id, " 12345 " trims to 12345, 1234 is one short, 50 chars
        // is the upper bound, 51 is over, and the fixed id is refused.
        String[] ids = {null, " 12345 ", "1234", "x".repeat(50), "x".repeat(51), "9774D56D682E549C"};
        for (String id : ids) {
            Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, id);
            call("device", "installId", null);
        }
        call("device", "other", null);
        assertEquals(List.of("reply: null", "reply: 12345", "reply: null", "reply: " + "x".repeat(50), "reply: null",
                "reply: null", "not implemented"), dart.heard);
    }

    @Test
    public void permissionResultAnswersThePendingPrepareOnce() {
        call("core", "prepare", null);
        assertEquals(List.of(), dart.heard);
        permissionResult(Activity.RESULT_OK);
        assertTrue(activity.flutterBridge.permissionGrantedAt > 0);
        // A second result finds no parked prepare, so the earlier answer stays the only one.
        permissionResult(Activity.RESULT_OK);
        assertEquals(List.of("reply: true"), dart.heard);

        call("core", "prepare", null);
        // A cancelled consent answers false and logs the denial.
        permissionResult(Activity.RESULT_CANCELED);
        assertEquals(List.of("reply: true", "reply: false"), dart.heard);
        assertTrue(logged("Service permission denied by user"));
    }

    @Test
    public void resultWhileStoppedIsDeliveredOnTheNextStartOnce() {
        call("core", "prepare", null);
        screen.pause().stop();
        // While stopped, the result is held rather than answered. The first start delivers it, and
        // the next stop and start find nothing left.
        permissionResult(Activity.RESULT_OK);
        assertEquals(List.of(), dart.heard);
        screen.start();
        screen.stop().start();
        assertEquals(List.of("reply: true"), dart.heard);
    }

    @Test
    public void statusesReachTheListenerOnlyWhileItListens() {
        status("dropped");
        call("status", "listen", null);
        status("connected");
        call("status", "cancel", null);
        // A status between cancel and the next listen is lost, and it is not replayed when
        // listening resumes.
        status("dropped too");
        call("status", "listen", null);
        assertEquals(List.of("reply: null", "event: {type=status, data=connected}", "reply: null", "reply: null"),
                dart.heard);
    }

    @Test
    public void destroyDropsQueuedStatusesAndLetsGoOfTheActivity() {
        call("status", "listen", null);
        BoxService.service = new BoxService("config", null);
        new StatusResultMapper(0, activity.flutterBridge).invoke("queued");
        screen.pause().stop().destroy();
        // After destroy the device channel is no longer registered, so it answers not implemented.
        call("device", "installId", null);
        assertEquals(List.of("reply: null", "not implemented"), dart.heard);
        assertNull(activity.flutterBridge.eventSink);
        assertNull(BoxService.service);
    }

    @Test
    public void trimMemoryReleasesAtLevels10To20Only() {
        // Only 10, 15 and 20 fall in the releasing range: 5 is below it, and 40 and 80 are above.
        for (int level : new int[] {5, 10, 15, 20, 40, 80}) {
            activity.onTrimMemory(level);
        }
        assertEquals(List.of(10, 15, 20).stream().map(level -> "Memory pressure detected (level=" + level
                + "), releasing resources").toList(), logs().stream().filter(log -> log.startsWith("Memory")).toList());
    }
}
