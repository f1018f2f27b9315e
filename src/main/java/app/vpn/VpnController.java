/*
 * Holds state shared by the main activity and its helpers: the permission launcher, the pending
 * permission result and its grant time, the event sink for status updates, and a coroutine scope
 * for launched work.
 */
package app.vpn;

import com.zenritec.vpn00000.MainActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import s3.k_2;

import t3.i_2;

public final class VpnController {
    public final MainActivity activity;
    public final a.a_2 vpnPermissionLauncher;
    public i_2 listener;
    public i_2 callback;
    public long permissionGrantedAt;
    public final CoroutineScope scope;
    /**
     * FlutterBridge.a completes this with the grant outcome and then sets it to null, so it holds
     * at most one outstanding request.
     */
    public k_2 pendingResult;
    /**
     * While this is null, StatusBroadcastJob drops status updates.
     */
    public t3.g_2 eventSink;

    public VpnController(MainActivity activity, d.d_2 vpnPermissionLauncher) {
        this.activity = activity;
        this.vpnPermissionLauncher = vpnPermissionLauncher;
        // Each controller builds its own scope from the main dispatcher combined with a new job.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
    }
}
