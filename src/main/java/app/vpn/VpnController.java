package app.vpn;

import com.zenritec.vpn00000.MainActivity;

import s3.k_2;

import t3.i_2;

import u4.b1_2;
import u4.u_2;

import z4.n_2;

/**
 * Holds the state that the activity and the permission flow share.
 */
public final class VpnController {
    public final MainActivity activity;
    public final a.a_2 vpnPermissionLauncher;
    public i_2 listener;
    public i_2 callback;
    public long permissionGrantedAt;
    public final z4.c_2 scope;
    public k_2 pendingResult;
    /**
     * Stays null until assigned, and status events sent before then are dropped.
     */
    public t3.g_2 eventSink;

    public VpnController(MainActivity activity, d.d_2 vpnPermissionLauncher) {
        this.activity = activity;
        this.vpnPermissionLauncher = vpnPermissionLauncher;
        v4.d_2 plus = n_2.a;
        b1_2 defaultJob = new b1_2();
        // Each controller builds its own scope from n_2.a combined with a new b1_2.
        this.scope = u_2.b(a.a_2.W(plus, defaultJob));
    }
}
