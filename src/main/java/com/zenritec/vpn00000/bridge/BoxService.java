/*
 * Holds the one current start request for VPNService to pick up. start, run after
 * VPNService.onStartCommand has set vpn, builds the TUN, hands its fd and the platform callbacks
 * to the native core, and keeps the returned handle.
 */
package com.zenritec.vpn00000.bridge;

import com.sun.jna.ptr.LongByReference;

import java.net.InetAddress;

import kotlin.jvm.functions.Function1;

/** The core of one start request: its config, and the listener that its statuses go to. */
public final class BoxService {
    public static BoxService service;
    public final String config;
    public final Function1 status;
    public VPNService vpn;

    public BoxService(String config, Function1 status) {
        this.config = config;
        this.status = status;
    }

    /** Runs the core on a new TUN; a start that fails is reported and closes the service. */
    public void start() {
        try {
            // establish answers null without VPN permission; getFd then throws into the catch like
            // any other failure.
            vpn.fileDescriptor = vpn.new Builder().setSession("vpn00000")
                    .addAddress(InetAddress.getByName("172.19.0.1"), 30)
                    .addRoute(InetAddress.getByName("0.0.0.0"), 0)
                    .establish();
            LongByReference handle = new LongByReference();
            String err = LibrainboxNative.INSTANCE.getLib().NewService(config, vpn.fileDescriptor.getFd(),
                    (LibrainboxNative.PlatformInterface.ByReference) vpn.platformInterface.getValue(), handle);
            LibrainboxNative.INSTANCE.checkError(err, "librainbox start");
            vpn.handle = handle.getValue();
            // The handle is published before the callback is registered, because Android reports a
            // present default network right away on registration.
            DefaultNetworkUpdater.nativeHandle = vpn.handle;
            vpn.connectivity.registerDefaultNetworkCallback(vpn.defaultUpdater);
            status.invoke("started");
        } catch (Exception e) {
            status.invoke("error: " + e.getMessage());
            vpn.close();
        }
    }
}
