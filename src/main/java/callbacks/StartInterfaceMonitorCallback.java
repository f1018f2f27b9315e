/*
 * Only logs the request. The default-network reports come from VPNService.defaultUpdater, which
 * BoxService.start registers regardless of this call.
 */
package callbacks;

import com.zenritec.vpn00000.bridge.LibrainboxNative;
import com.zenritec.vpn00000.bridge.VPNService;

/** The core follows the default interface, which the service's default-network callback reports. */
public final class StartInterfaceMonitorCallback implements LibrainboxNative.Action {
    @Override
    public void invoke() {
        VPNService.log("interface monitor started");
    }
}
