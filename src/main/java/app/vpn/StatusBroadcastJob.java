/*
 * A coroutine body with three behaviours chosen by stage. Stage 0 sends a status string to the
 * controller's event sink as a two-entry map. Stage 1 compares the a field of two values. Stage 2
 * removes named keys from, or clears, the a collection of a w0.b_2. As in ServiceStartupJob,
 * invoke runs the body on a fresh copy made by create. data carries over; context is the
 * controller for stage 0, or the invoke argument for stages 1 and 2.
 */
package app.vpn;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import s0.n0_2;

public final class StatusBroadcastJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stage;
    public Object context;
    /**
     * Holds the status string for stage 0, the value compared against for stage 1, or the key list
     * (possibly null) for stage 2.
     */
    public final Object data;

    /**
     * StatusResultMapper kind 0 uses this constructor, and the status string becomes the map's
     * data entry.
     */
    public StatusBroadcastJob(VpnController controller, String status, Continuation completion) {
        super(2, completion);
        this.stage = 0;
        this.context = controller;
        this.data = status;
    }

    /**
     * context stays null here until create fills it with the value it receives.
     */
    public StatusBroadcastJob(Object data, Continuation completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.data = data;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only stage 1 returns the body's Boolean; stages 0 and 2 return Unit.
        switch (this.stage) {
            case 0: {
                create(first, (Continuation) second).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                n0_2 n0_2Var = (n0_2) first;
                return create(n0_2Var, (Continuation) second).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                w0.b_2 b_2Var = (w0.b_2) first;
                create(b_2Var, (Continuation) second).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final StatusBroadcastJob create(Object value, Continuation completion) {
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
    public final Object invokeSuspend(Object input) {
        switch (this.stage) {
            case 0: {
                a.a_2.b0(input);
                // With no event sink set, the status is dropped; nothing is kept for a sink
                // attached later.
                t3.g_2 sink = ((VpnController) this.context).eventSink;
                if (sink != null) {
                    String str = (String) this.data;
                    // For status "on", the sink gets {type=status, data=on}. The LinkedHashMap
                    // keeps the entries in this order.
                    Pair[] pairs = {new Pair("type", "status"), new Pair("data", str)};
                    LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(2));
                    MapsKt.putAll(linkedHashMap, pairs);
                    sink.a(linkedHashMap);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                a.a_2.b0(input);
                n0_2 n0_2Var = (n0_2) this.context;
                // The result is true only when context is an s0.c_2 whose a is at most data's a.
                // For example, 3 against 5 gives true, 6 against 5 gives false, and any other type
                // gives false.
                if (!(n0_2Var instanceof s0.c_2) || n0_2Var.a > ((n0_2) this.data).a) {
                    return false;
                }
                return true;
            }
            default: {
                w0.b_2 b_2Var = (w0.b_2) this.context;
                a.a_2.b0(input);
                Iterable it = (List) this.data;
                // A null list clears everything, while an empty list removes nothing.
                if (it != null) {
                    // Removes only the named keys
                    for (String name : (Iterable<String>) it) {
                        w0.d_2 key = new w0.d_2(name);
                        // b runs once for each key, so three names call it three times; a clear
                        // calls it once.
                        b_2Var.b();
                        b_2Var.a.remove(key);
                    }
                } else {
                    b_2Var.b();
                    b_2Var.a.clear();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
