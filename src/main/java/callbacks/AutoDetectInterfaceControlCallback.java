/*
 * Wraps the VPNService whose protect answers each of the core's socket requests.
 */
package callbacks;

import com.zenritec.vpn00000.bridge.LibrainboxNative;
import com.zenritec.vpn00000.bridge.VPNService;

/** Keeps a socket of the core out of the VPN (VpnService.protect): 1 when done, 0 when refused. */
public final class AutoDetectInterfaceControlCallback implements LibrainboxNative.AutoDetectInterfaceControl {
    private final VPNService service;

    public AutoDetectInterfaceControlCallback(VPNService service) {
        this.service = service;
    }

    @Override
    public int invoke(int fd) {
        // The native callback returns an int, so protect's boolean is mapped to 1 or 0.
        return service.protect(fd) ? 1 : 0;
    }
}
