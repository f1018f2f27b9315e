/*
 * Each line from the core becomes an info-level AppLog line, landing in logcat and, after
 * AppLog.init, in app.log.
 */
package callbacks;

import com.zenritec.vpn00000.bridge.LibrainboxNative;
import com.zenritec.vpn00000.bridge.VPNService;

/** The core's log lines go to the service's log. */
public final class WriteLogCallback implements LibrainboxNative.WriteLog {
    public WriteLogCallback(VPNService service) {
    }

    @Override
    public void invoke(String message) {
        VPNService.log(message);
    }
}
