/*
 * Nothing is cleared: the request only produces an info-level AppLog line through VPNService.log,
 * and returns.
 */
package callbacks;

import com.zenritec.vpn00000.bridge.LibrainboxNative;
import com.zenritec.vpn00000.bridge.VPNService;

/** Android gives apps no DNS cache to clear; the request is logged. */
public final class ClearDnsCacheCallback implements LibrainboxNative.Action {
    @Override
    public void invoke() {
        VPNService.log("DNS cache clear requested");
    }
}
