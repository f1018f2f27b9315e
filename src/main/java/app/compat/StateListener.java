/*
 * Callbacks fired when a tunnel interface connects and when it disconnects.
 */
package app.compat;

public interface StateListener {
    void onConnected(k0.a_2 tunnelInterface);

    void onDisconnected(k0.a_2 tunnelInterface);
}
