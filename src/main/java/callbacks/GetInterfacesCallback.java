/*
 * Walks every network the service's ConnectivityManager knows and collects each interface name,
 * joined by newlines with no trailing one. With no named interface the answer is the empty string.
 */
package callbacks;

import android.net.LinkProperties;
import android.net.Network;

import com.zenritec.vpn00000.bridge.LibrainboxNative;
import com.zenritec.vpn00000.bridge.VPNService;

import java.util.StringJoiner;

/** The names of the networks' interfaces, a line each. */
public final class GetInterfacesCallback implements LibrainboxNative.Query {
    private final VPNService service;

    public GetInterfacesCallback(VPNService service) {
        this.service = service;
    }

    @Override
    public String invoke() {
        StringJoiner names = new StringJoiner("\n");
        for (Network network : service.connectivity.getAllNetworks()) {
            LinkProperties properties = service.connectivity.getLinkProperties(network);
            // A network that has vanished gives null properties, and a network may have no
            // interface name; both are skipped.
            if (properties != null && properties.getInterfaceName() != null) {
                names.add(properties.getInterfaceName());
            }
        }
        return names.toString();
    }
}
