/*
 * Serves the main activity in two ways. a finishes a VPN permission request: it records the grant
 * time or logs a denial on the activity's VpnController, then completes any pending result and
 * clears it. k answers an installId call by reading ANDROID_ID, trimming it, and checking its
 * length and value before returning it. Any other call is answered with b.
 */
package app.vpn;

import android.content.Context;
import android.provider.Settings;

import app.log.AppLog;

import c1.b0_2;

import com.zenritec.vpn00000.MainActivity;

import kotlin.text.StringsKt;

import s3.k_2;

import t3.n_2;

public final class FlutterBridge implements n_2, d.b_2 {
    public FlutterBridge(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object object) {
        d.a_2 result = (d.a_2) object;
        VpnController vpnController = activity.flutterBridge;
        // Only a code of -1 counts as granted; every other value is reported as a denial.
        boolean granted = result.d == -1;
        if (granted) {
            long now = System.currentTimeMillis();
            vpnController.permissionGrantedAt = now;
            AppLog.info("Service permission granted at " + now);
        } else {
            AppLog.log("W", "Service permission denied by user");
        }
        k_2 pending = vpnController.pendingResult;
        if (pending != null) {
            pending.d(granted);
        }
        // The field is cleared even when nothing was pending, so a later result cannot complete
        // the same callback twice.
        vpnController.pendingResult = null;
    }

    @Override
    public void k(b0_2 call, k_2 activityResultCallback) {
        Context context = this.activity;
        String aid = null;
        // Only the installId value of call.e is handled here.
        if (((String) call.e).equals("installId")) {
            String rawAid = null;
            try {
                rawAid = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Exception exc) {
                AppLog.info("ANDROID_ID unavailable: " + exc.getClass().getSimpleName());
            }
            if (rawAid != null) {
                aid = StringsKt.trim(rawAid).toString();
            }
            if (aid == null) {
                aid = "";
            }
            // Ids of 5 to 50 characters pass, except one fixed value compared without regard to
            // case. For example, an empty or 4-character id sends null.
            if (aid.length() >= 5 && aid.length() <= 50 && !aid.equalsIgnoreCase("9774d56d682e549c")) {
                activityResultCallback.d(aid);
            } else {
                activityResultCallback.d(null);
            }
        } else {
            activityResultCallback.b();
        }
    }

    public final MainActivity activity;
}
