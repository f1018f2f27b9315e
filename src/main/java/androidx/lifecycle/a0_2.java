/*
 * Routes calls from the Dart side by channel name. send passes a method call to a t3.n_2 handler.
 * For an a0_2 handler, it turns listen and cancel into setting and clearing the controller's
 * eventSink, and only then replies.
 */
package androidx.lifecycle;

import app.vpn.VpnController;

import java.util.HashMap;

/**
 * Kind 0: the binary messenger that the Flutter engine hands out, channel names to handlers. Kind 1
 * with a VpnController: the status channel's stream handler.
 */
public final class a0_2 {
    public final Object payload;
    private final HashMap<String, Object> handlers = new HashMap<>();

    public a0_2(int kind, Object payload) {
        this.payload = payload;
    }

    /**
     * Registering a channel again replaces its handler, and a null handler makes send answer the
     * channel as unknown.
     */
    public void setMessageHandler(String channel, Object handler) {
        handlers.put(channel, handler);
    }

    /** Delivers a call from the Dart side: a method call, or listen or cancel on an event channel. */
    public <D extends s3.k_2 & t3.g_2> void send(String channel, String method, Object arguments, D dart) {
        Object handler = handlers.get(channel);
        if (handler instanceof t3.n_2) {
            ((t3.n_2) handler).k(new c1.b0_2(method, arguments), dart);
        } else if (handler instanceof a0_2 && method.equals("listen")) {
            ((a0_2) handler).onListen(arguments, dart);
            dart.d(null);
        } else if (handler instanceof a0_2 && method.equals("cancel")) {
            ((a0_2) handler).onCancel(arguments);
            dart.d(null);
        } else {
            dart.b();
        }
    }

    /**
     * Because of this cast, only an a0_2 built with a VpnController payload can be registered as a
     * stream handler.
     */
    public void onListen(Object arguments, t3.g_2 sink) {
        ((VpnController) payload).eventSink = sink;
    }

    public void onCancel(Object arguments) {
        ((VpnController) payload).eventSink = null;
    }
}
