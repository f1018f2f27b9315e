/*
 * Only logs the request at info level; no network callback is unregistered and nothing is passed
 * back to the core.
 */
package callbacks;

import com.zenritec.vpn00000.bridge.LibrainboxNative;
import com.zenritec.vpn00000.bridge.VPNService;

/** The core no longer follows the default interface. */
public final class StopInterfaceMonitorCallback implements LibrainboxNative.Action {
    @Override
    public void invoke() {
        VPNService.log("interface monitor stopped");
    }
}
