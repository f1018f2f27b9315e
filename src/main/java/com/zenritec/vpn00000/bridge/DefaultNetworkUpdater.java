/*
 * Tells the native library which interface the current default network uses, passing the handle
 * held in nativeHandle. Nothing is sent while the handle is 0. A null network is reported as an
 * empty name with index -1. Otherwise the name comes from the network's link properties, and the
 * index and metered state are then looked up and sent in one call.
 */
package com.zenritec.vpn00000.bridge;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.NetworkInterface;

public final class DefaultNetworkUpdater {
    public static final DefaultNetworkUpdater INSTANCE;
    /**
     * Volatile so a handle set on another thread is seen here; updateDefaultInterface reads it
     * once into a local, so every call in one update uses the same value.
     */
    public static volatile long nativeHandle;

    static {
        DefaultNetworkUpdater updater = new DefaultNetworkUpdater();
        INSTANCE = updater;
    }

    public static final void updateDefaultInterface(Network network) {
        long handle = nativeHandle;
        if (handle != 0L) {
            if (network == null) {
                // A null network is passed on as no interface: an empty name, index -1 and zero
                // flags.
                LibrainboxNative.INSTANCE.getLib().LibrainboxUpdateDefaultInterface(handle, "", -1, 0, 0);
            } else {
                String interfaceName = null;

                // The link properties, or their interface name, can be null; in that case the
                // method returns without telling the native library anything.
                LinkProperties linkProperties = a.a_2.K().getLinkProperties(network);
                if (linkProperties != null) {
                    interfaceName = linkProperties.getInterfaceName();
                }

                if (interfaceName == null) {
                    return;
                } else {
                    int retryCount = 0;

                    // The interface may not be visible yet; retry up to 10 times.
                    while(true) {
                        try {
                            // Each try that fails sleeps 100 ms, so after 10 failed tries, about
                            // one second in all, the loop ends and the method returns without
                            // reporting.
                            if (retryCount >= 10) {
                                break;
                            }

                            ++retryCount;
                            // getByName returns null while the interface is not yet known; the
                            // resulting NullPointerException is caught below and leads to a retry.
                            int interfaceIndex = NetworkInterface.getByName(interfaceName).getIndex();
                            NetworkCapabilities capabilities = a.a_2.K().getNetworkCapabilities(network);
                            boolean isExpensive = false;
                            if (capabilities != null) {
                                // Capability 11 is NET_CAPABILITY_NOT_METERED, so a network
                                // lacking it is sent as expensive (1); missing capabilities count
                                // as not expensive (0).
                                isExpensive = !capabilities.hasCapability(11);
                            }

                            LibrainboxNative.INSTANCE.getLib().LibrainboxUpdateDefaultInterface(
                                    handle, interfaceName, interfaceIndex, isExpensive ? 1 : 0, 0);
                            return;
                        } catch (Exception e) {
                            try {
                                Thread.sleep(100L);
                            } catch (InterruptedException interrupted) {
                                // An interrupt during the pause ends the retries and passes the
                                // InterruptedException up without wrapping.
                                throw sneakyThrow(interrupted);
                            }
                        }
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception is thrown as it is; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
