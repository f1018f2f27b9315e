/*
 * The WifiManager comes from the app instance that a.a_2.J returns, so no service is needed. The
 * two values are joined by one comma.
 */
package callbacks;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zenritec.vpn00000.bridge.LibrainboxNative;

/** The current Wi-Fi network as "SSID,BSSID". */
public final class ReadWifiStateCallback implements LibrainboxNative.Query {
    @Override
    public String invoke() {
        WifiInfo info = a.a_2.J().getSystemService(WifiManager.class).getConnectionInfo();
        return info.getSSID() + "," + info.getBSSID();
    }
}
