/*
 * Drives the VPN core over the core and status channels as the Dart side would, then checks the
 * replies and events that come back, the Android service state and the core's log lines. The start
 * helper always listens for status first, so every reply list begins with two null replies
 * (listen, then start) followed by the status events. Each test that starts the core ends with
 * stop, which waits until the disconnected event and a toast have arrived, so the service's
 * handle, network callback and descriptor are released before the next test.
 */
package com.zenritec.vpn00000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.zenritec.vpn00000.bridge.BoxService;
import com.zenritec.vpn00000.bridge.DefaultNetworkUpdater;
import com.zenritec.vpn00000.bridge.VPNService;

import dart.Host;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

public class VpnTest extends AppTest {
    private final ConnectivityManager connectivity =
            RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);

    /**
     * More than two heard lines means both null replies and at least the first status event
     * ("started") have arrived; the VPN service returned is the one BoxService holds at that
     * point.
     */
    private VPNService start(String config) {
        call("status", "listen", null);
        call("core", "start", config);
        await(() -> dart.heard.size() > 2);
        return BoxService.service.vpn;
    }

    private void stop() {
        call("core", "stop", null);
        // Waiting for the toast as well as the event lets later checks read the "Disconnected"
        // toast without racing it.
        await(() -> dart.heard.contains("event: {type=status, data=disconnected}") && ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void prepareAnswersAtOnceWhenThePermissionIsThereAndOtherCallsAreNotImplemented() {
        // A null prepare result stands for a permission already granted, so prepare replies true
        // at once and no activity for result is launched.
        ShadowVpnService.setPrepareResult(null);
        call("core", "prepare", null);
        call("core", "other", null);
        // Replies arrive in call order, and a method the core channel does not know answers "not
        // implemented" rather than a value.
        assertEquals(List.of("reply: true", "not implemented"), dart.heard);
    }

    @Test
    public void startRunsTheCoreInTheForegroundAndReportsIt() {
        VPNService service = start("{}");
        assertEquals(List.of("reply: null", "reply: null", "event: {type=status, data=started}"), dart.heard);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // A running core has a nonzero handle, and DefaultNetworkUpdater holds the same one so its
        // updates reach this core.
        assertNotEquals(0, service.handle);
        assertEquals(service.handle, DefaultNetworkUpdater.nativeHandle);
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().contains(service.defaultUpdater));
        stop();
    }

    @Test
    public void theCoreReachesEachPlatformCallback() {
        // Set before start so the interface listing the core asks for already reports lo.
        Host.network("lo");
        start("{}");
        // Each expected line comes from one platform callback the core made: the interface
        // monitor, socket protection, the interface list and the wifi query.
        assertTrue(logs().toString(), logs().containsAll(List.of("interface monitor started",
                "socket protected: 0, owner uid 0, package '', its uid -1", "interfaces: [lo]", "wifi: <unknown ssid>,null")));
        // The config "{}" is 2 characters, which is where "2 bytes of config" comes from.
        assertTrue(logs().get(0).matches("core \\d+: starting on tun fd \\d+, 2 bytes of config"));
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertTrue(shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(shown -> "librainbox started".equals(shown.extras.getString(Notification.EXTRA_TEXT))));
        stop();
        // Stopping ends the interface monitor and asks for the DNS cache to be cleared.
        assertTrue(logs().containsAll(List.of("interface monitor stopped", "DNS cache clear requested")));
    }

    @Test
    public void defaultInterfaceUpdatesReachTheCoreWhileItRunsAndTheInterfaceIsKnown() {
        Network network = connectivity.getActiveNetwork();
        start("{}");
        // Only two lines are expected at the end: 'lo' index 1 from Host.network reaching the
        // registered updater, and '' index -1 from the null network. This call, the unknown
        // interface name and the call after stop add no line.
        DefaultNetworkUpdater.updateDefaultInterface(network);
        Host.network("lo");
        DefaultNetworkUpdater.updateDefaultInterface(null);
        LinkProperties unknown = new LinkProperties();
        unknown.setInterfaceName("no-such-interface");
        shadowOf(connectivity).setLinkProperties(network, unknown);
        long began = System.currentTimeMillis();
        DefaultNetworkUpdater.updateDefaultInterface(network);
        long tried = System.currentTimeMillis() - began;
        // Ten tries 100 ms apart take at least 1000 ms; the 1500 ms bound leaves room for
        // scheduling delay.
        assertTrue("10 tries 100 ms apart, not " + tried, tried >= 1000 && tried < 1500);
        stop();
        // After stop the native handle is 0, and the assertion below shows that this update logs
        // nothing.
        DefaultNetworkUpdater.updateDefaultInterface(null);
        assertEquals(List.of("default interface: 'lo' index 1, expensive", "default interface: '' index -1"),
                logs().stream().filter(log -> log.startsWith("default interface")).toList());
    }

    @Test
    public void stopClosesTheCoreAndTheService() {
        VPNService service = start("{}");
        stop();
        assertEquals("event: {type=status, data=disconnected}", dart.heard.get(dart.heard.size() - 1));
        assertEquals("Disconnected", ShadowToast.getTextOfLatestToast());
        // Stop ends with the service stopping itself, not with the test stopping it.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(shadowOf(connectivity).getNetworkCallbacks().contains(service.defaultUpdater));
        assertEquals(0, service.handle);
        assertEquals(0, DefaultNetworkUpdater.nativeHandle);
        assertNull(service.fileDescriptor);
    }

    @Test
    public void aRefusedConfigEndsAsAStatusAndAClose() {
        call("status", "listen", null);
        // An empty config is refused by the core itself; the error is reported as a status event
        // and is followed by disconnected.
        call("core", "start", "");
        // Four lines are awaited: the two null replies, the error status and the disconnected
        // status.
        await(() -> ShadowToast.shownToastCount() > 0 && dart.heard.size() > 3);
        assertEquals(List.of("reply: null", "reply: null", "event: {type=status, data=error: librainbox start: config: empty}",
                "event: {type=status, data=disconnected}"), dart.heard);
    }

    @Test
    public void aFailingServiceCloseIsOnlyLogged() {
        VPNService service = start("{}");
        long handle = service.handle;
        // Shifting the handle by 1000 makes the close call use a handle the core never issued, so
        // the close throws.
        service.handle = handle + 1000;
        stop();
        assertTrue(logged("service: error when closing: java.lang.IllegalStateException: ServiceClose: unknown handle"));
        // The handle is reset to 0 even though the close failed, so a failed close leaves no stale
        // handle.
        assertEquals(0, service.handle);
    }
}
