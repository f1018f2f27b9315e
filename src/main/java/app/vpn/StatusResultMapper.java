/*
 * A Function1 whose behaviour depends on kind. Kind 0 takes a status string and launches a
 * StatusBroadcastJob on the main dispatcher in the controller's scope. Kind 1 turns a collection
 * element into text. Kind 2 closes the channel it holds, whatever throwable it receives.
 */
package app.vpn;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.SendChannel;

public final class StatusResultMapper implements Function1 {
    public final int kind;
    public final Object payload;

    /**
     * invoke casts payload, so it must be a VpnController for kind 0 and an AbstractCollection for
     * kind 1.
     */
    public StatusResultMapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Sets kind 2, with the channel as the payload.
     */
    public StatusResultMapper(SendChannel collector, c5.c_2 source) {
        this.kind = 2;
        this.payload = collector;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0: {
                VpnController controller = (VpnController) this.payload;
                String status = (String) result;
                // launch returns at once. The map reaches the sink later on the main thread, so
                // invoke never waits for delivery.
                BuildersKt.launch(controller.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new StatusBroadcastJob(controller, status, null));
                return Unit.INSTANCE;
            }
            case 1: {
                Object it = this.payload;
                // The check compares identity. An element that is the collection itself prints as
                // "(this Collection)", which avoids endless recursion when a collection contains
                // itself.
                if (result == (AbstractCollection) it) {
                    return "(this Collection)";
                }
                return String.valueOf(result);
            }
            default: {
                SendChannel channel = (SendChannel) this.payload;
                Throwable ex = (Throwable) result;
                // The channel is closed with a null cause.
                channel.close(null);
                return Unit.INSTANCE;
            }
        }
    }
}
