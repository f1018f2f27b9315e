/*
 * Looks up the packages sharing a uid through the service's package manager and answers the first
 * of them.
 */
package callbacks;

import com.zenritec.vpn00000.bridge.LibrainboxNative;
import com.zenritec.vpn00000.bridge.VPNService;

/** The first package of a uid, or "" when the uid has none. */
public final class PackageNameByUidCallback implements LibrainboxNative.PackageNameByUid {
    private final VPNService service;

    public PackageNameByUidCallback(VPNService service) {
        this.service = service;
    }

    @Override
    public String invoke(int uid) {
        String[] packages = service.getPackageManager().getPackagesForUid(uid);
        // getPackagesForUid gives null for an unknown uid, and "" keeps the callback's non-null
        // String return.
        return packages == null || packages.length == 0 ? "" : packages[0];
    }
}
