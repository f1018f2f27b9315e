/*
 * Each test starts from a MainActivity that Robolectric builds through setup, with the Host shadow
 * in place. One Dart object collects everything the app answers over the channels.
 */
package com.zenritec.vpn00000;

import static org.junit.Assert.assertTrue;

import dart.Dart;
import dart.Host;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The app started as the start starts it, with the Dart side's end of the channels. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> screen;
    protected MainActivity activity;
    protected final Dart dart = new Dart();

    @Before
    public void boot() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
    }

    /** A call from the Dart side on com.zenritec.vpn00000/channel, and what it sets going on the main thread. */
    protected void call(String channel, String method, Object arguments) {
        // Channel names are prefixed here, so tests pass only the last part, such as core or
        // status.
        activity.engine.c.h.send("com.zenritec.vpn00000/" + channel, method, arguments, dart);
        Host.run(0, () -> true);
    }

    protected static void await(BooleanSupplier done) {
        // Host.run answers false when done is still false after the 10_000 wait, which fails the
        // test with timed out.
        assertTrue("timed out", Host.run(10_000, done));
    }

    protected static List<String> logs() {
        // The tag matches AppLog's, so these are the messages the app logged through AppLog, in
        // order.
        return ShadowLog.getLogsForTag("AppLog").stream().map(item -> item.msg).toList();
    }

    protected static boolean logged(String part) {
        return logs().stream().anyMatch(message -> message.contains(part));
    }
}
