/*
 * Answers the core channel's calls for the controller's activity. Every branch replies at once
 * except prepare while consent is missing, which parks the result on the controller and opens the
 * consent screen.
 */
package channel;

import android.content.Intent;
import android.net.VpnService;

import app.compat.AndroidCompat;
import app.vpn.StatusResultMapper;
import app.vpn.VpnController;

import c1.b0_2;

import com.zenritec.vpn00000.MainActivity;
import com.zenritec.vpn00000.bridge.BoxService;
import com.zenritec.vpn00000.bridge.VPNService;

import s3.k_2;

import t3.n_2;

/** The core channel: prepare asks for the VPN permission, start runs the VPN on a config, stop closes it. */
public final class CoreCallHandler implements n_2 {
    private final VpnController controller;

    public CoreCallHandler(VpnController controller) {
        this.controller = controller;
    }

    @Override
    public void k(b0_2 call, k_2 result) {
        MainActivity activity = controller.activity;
        switch ((String) call.e) {
            case "prepare": {
                Intent intent = VpnService.prepare(activity);
                // prepare gives null once the user has already granted the VPN permission, so the
                // answer is true at once.
                if (intent == null) {
                    result.d(true);
                } else {
                    // FlutterBridge answers once the user has decided.
                    controller.pendingResult = result;
                    controller.vpnPermissionLauncher.P(intent);
                }
                break;
            }
            case "start":
                // A new start replaces any earlier BoxService, and its statuses reach the
                // controller through StatusResultMapper kind 0.
                BoxService.service = new BoxService((String) call.arguments, new StatusResultMapper(0, controller));
                // VPNService.onStartCommand reads BoxService.service, so it must be set before the
                // service starts. The null reply only means the request went out.
                AndroidCompat.startForegroundServiceCompat(activity.getApplication(), new Intent(activity, VPNService.class));
                result.d(null);
                break;
            case "stop": {
                BoxService core = BoxService.service;
                if (core != null && core.vpn != null) {
                    core.vpn.close();
                }
                result.d(null);
                break;
            }
            default:
                result.b();
        }
    }
}
