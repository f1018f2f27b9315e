/*
 * Posts the core's title and body through the app's NotificationManager, in the channel that
 * VPNService.onStartCommand creates.
 */
package callbacks;

import android.app.Notification;
import android.app.NotificationManager;

import com.zenritec.vpn00000.bridge.LibrainboxNative;
import com.zenritec.vpn00000.bridge.VPNService;

/** Shows the core's notification in the service's channel. */
public final class SendNotificationCallback implements LibrainboxNative.SendNotification {
    @Override
    public void invoke(String title, String body) {
        // The id is the title's hash, so a new notice with the same title replaces the old one.
        a.a_2.J().getSystemService(NotificationManager.class).notify(title.hashCode(),
                new Notification.Builder(a.a_2.J(), VPNService.CHANNEL).setContentTitle(title).setContentText(body)
                        .setSmallIcon(android.R.drawable.ic_dialog_info).build());
    }
}
