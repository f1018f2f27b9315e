package app.vpn;

import b4.i_2;

import m4.l_2;

import u4.u_2;

import z4.n_2;

public final class StatusResultMapper implements l_2 {
    public final int kind;
    public final Object payload;

    public StatusResultMapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * source is not kept, and this constructor always gives kind 2.
     */
    public StatusResultMapper(c5.d_2 collector, c5.c_2 source) {
        this.kind = 2;
        this.payload = collector;
    }

    @Override
    public final Object e(Object result) {
        i_2 i_2Var = i_2.a;
        switch (this.kind) {
            case 0: {
                VpnController controller = (VpnController) this.payload;
                String status = (String) result;
                // The status is handed to a new StatusBroadcastJob on the controller's scope
                // instead of being handled here.
                u_2.i(controller.scope, n_2.a, new StatusBroadcastJob(controller, status, null), 2);
                return i_2Var;
            }
            case 1: {
                Object it = this.payload;
                // An element that is the collection itself prints as a label, so a collection that
                // contains itself does not recurse.
                if (result == ((c4.d_2) it)) {
                    return "(this Collection)";
                }
                return String.valueOf(result);
            }
            default: {
                c5.d_2 channel = (c5.d_2) this.payload;
                Throwable ex = (Throwable) result;
                // The throwable is not forwarded, and the channel always receives null.
                channel.e(null);
                return i_2Var;
            }
        }
    }
}
