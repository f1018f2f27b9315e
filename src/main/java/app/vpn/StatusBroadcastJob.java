package app.vpn;

import f4.i_2;

import java.util.LinkedHashMap;
import java.util.List;

import m4.p_2;

import s0.n0_2;

import u4.s_2;

/**
 * Stage 0 emits a status event, stage 1 compares two n0_2 values, and stage 2 removes entries from
 * a w0.b_2 store.
 */
public final class StatusBroadcastJob extends i_2 implements p_2 {
    public final int stage;
    public Object context;
    public final Object data;

    public StatusBroadcastJob(VpnController controller, String status, d4.d_2 completion) {
        super(2, completion);
        this.stage = 0;
        this.context = controller;
        this.data = status;
    }

    /**
     * context stays null here until g fills it with the value it receives.
     */
    public StatusBroadcastJob(Object data, d4.d_2 completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.data = data;
    }

    @Override
    public final Object c(Object first, Object second) {
        switch (this.stage) {
            case 0: {
                s_2 s_2Var = (s_2) first;
                StatusBroadcastJob statusBroadcastJob = (StatusBroadcastJob) g((d4.d_2) second, s_2Var);
                b4.i_2 i_2Var = b4.i_2.a;
                statusBroadcastJob.j(i_2Var);
                return i_2Var;
            }
            case 1: {
                n0_2 n0_2Var = (n0_2) first;
                return ((StatusBroadcastJob) g((d4.d_2) second, n0_2Var)).j(b4.i_2.a);
            }
            default: {
                w0.b_2 b_2Var = (w0.b_2) first;
                StatusBroadcastJob statusBroadcastJob = (StatusBroadcastJob) g((d4.d_2) second, b_2Var);
                b4.i_2 i_2Var = b4.i_2.a;
                statusBroadcastJob.j(i_2Var);
                return i_2Var;
            }
        }
    }

    @Override
    public final d4.d_2 g(d4.d_2 completion, Object value) {
        switch (this.stage) {
            case 0:
                return new StatusBroadcastJob((VpnController) this.context, (String) this.data, completion);
            case 1:
                StatusBroadcastJob statusBroadcastJob = new StatusBroadcastJob((n0_2) this.data, completion, 1);
                statusBroadcastJob.context = value;
                return statusBroadcastJob;
            default:
                StatusBroadcastJob statusBroadcastJob2 = new StatusBroadcastJob((List) this.data, completion, 2);
                statusBroadcastJob2.context = value;
                return statusBroadcastJob2;
        }
    }

    @Override
    public final Object j(Object input) {
        switch (this.stage) {
            case 0: {
                a.a_2.b0(input);
                t3.g_2 sink = ((VpnController) this.context).eventSink;
                // When no sink is attached, the status is dropped rather than queued.
                if (sink != null) {
                    String str = (String) this.data;
                    b4.d_2[] dVarArr = new b4.d_2[2];
                    dVarArr[0] = new b4.d_2("type", "status");
                    dVarArr[1] = new b4.d_2("data", str);
                    // LinkedHashMap keeps "type" ahead of "data" in the emitted map.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(c4.s_2.g0(2));
                    c4.s_2.h0(linkedHashMap, dVarArr);
                    sink.a(linkedHashMap);
                }
                return b4.i_2.a;
            }
            case 1: {
                a.a_2.b0(input);
                n0_2 n0_2Var = (n0_2) this.context;
                // Returns true only when the context is an s0.c_2 whose a is at most data's a.
                // Equal values count as true.
                if (!(n0_2Var instanceof s0.c_2) || n0_2Var.a > ((n0_2) this.data).a) {
                    return false;
                }
                return true;
            }
            default: {
                w0.b_2 b_2Var = (w0.b_2) this.context;
                a.a_2.b0(input);
                Iterable it = (List) this.data;
                // A null list clears every entry, while an empty list removes nothing.
                if (it != null) {
                    // Removes only the named keys
                    for (String name : (Iterable<String>) it) {
                        w0.d_2 key = new w0.d_2(name);
                        // b() runs before every change, once for each removed key.
                        b_2Var.b();
                        b_2Var.a.remove(key);
                    }
                } else {
                    b_2Var.b();
                    b_2Var.a.clear();
                }
                return b4.i_2.a;
            }
        }
    }
}
