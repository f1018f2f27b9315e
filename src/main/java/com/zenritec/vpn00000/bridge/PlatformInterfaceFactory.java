/*
 * Builds the native PlatformInterface struct for a VPNService. The class is a zero-argument Kotlin
 * function reference whose bound receiver is the service. invoke sets the struct's integer flags
 * and puts one callback in each callback field; several of them hold the service and call into it
 * when native code calls back. Last, every non-null callback is given the same JNA thread
 * initializer, so native threads that call back are attached as daemon threads named "rainbox-cb"
 * and are not detached after each call.
 */
package com.zenritec.vpn00000.bridge;

import android.os.Build;

import callbacks.AutoDetectInterfaceControlCallback;
import callbacks.ClearDnsCacheCallback;
import callbacks.GetInterfacesCallback;
import callbacks.PackageNameByUidCallback;
import callbacks.ReadWifiStateCallback;
import callbacks.SendNotificationCallback;
import callbacks.StartInterfaceMonitorCallback;
import callbacks.StopInterfaceMonitorCallback;
import callbacks.WriteLogCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlatformInterfaceFactory extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // The receiver given to the constructor must be a VPNService, or this cast throws
        // ClassCastException.
        VPNService vpnService = (VPNService) getBoundReceiver();
        LibrainboxNative.PlatformInterface.ByReference platformInterface = new LibrainboxNative.PlatformInterface.ByReference();
        platformInterface.underNetworkExtension = 0;
        platformInterface.includeAllNetworks = 0;
        // Flags are 1/0 integers for the native struct: for example API 28 gives 1 and API 30
        // gives 0.
        platformInterface.useProcFS = Build.VERSION.SDK_INT < 29 ? 1 : 0;
        platformInterface.usePlatformAutoDetectInterfaceControl = 1;
        WriteLogCallback writeLog = new WriteLogCallback(vpnService);
        platformInterface.writeLog = writeLog;
        // The lambdas capture vpnService and forward each call to a static VPNService method with
        // the same arguments.
        platformInterface.findConnectionOwner = (ipProtocol, sourceAddress, sourcePort, destinationAddress,
                destinationPort) -> VPNService.findConnectionOwner(vpnService, ipProtocol, sourceAddress, sourcePort,
                destinationAddress, destinationPort);
        PackageNameByUidCallback packageNameByUid = new PackageNameByUidCallback(vpnService);
        platformInterface.packageNameByUid = packageNameByUid;
        platformInterface.uidByPackageName = packageName -> VPNService.uidByPackageName(vpnService, packageName);
        // The monitor, notification, Wi-Fi and DNS-cache callbacks are created without the
        // service.
        StartInterfaceMonitorCallback startMonitor = new StartInterfaceMonitorCallback();
        platformInterface.startInterfaceMonitor = startMonitor;
        StopInterfaceMonitorCallback stopMonitor = new StopInterfaceMonitorCallback();
        platformInterface.stopInterfaceMonitor = stopMonitor;
        AutoDetectInterfaceControlCallback autoDetectControl = new AutoDetectInterfaceControlCallback(vpnService);
        platformInterface.autoDetectInterfaceControl = autoDetectControl;
        SendNotificationCallback sendNotification = new SendNotificationCallback();
        platformInterface.sendNotification = sendNotification;
        ReadWifiStateCallback readWifiState = new ReadWifiStateCallback();
        platformInterface.readWifiState = readWifiState;
        ClearDnsCacheCallback clearDNSCache = new ClearDnsCacheCallback();
        platformInterface.clearDnsCache = clearDNSCache;
        GetInterfacesCallback getInterfaces = new GetInterfacesCallback(vpnService);
        platformInterface.getInterfaces = getInterfaces;
        com.sun.jna.CallbackThreadInitializer threadInit = new com.sun.jna.CallbackThreadInitializer(true, false, "rainbox-cb");
        // Lists all eleven callback fields set above, so a newly added callback field must also be
        // added here to get the thread initializer.
        for (com.sun.jna.Callback cb : new com.sun.jna.Callback[]{
            platformInterface.writeLog,
            platformInterface.findConnectionOwner,
            platformInterface.packageNameByUid,
            platformInterface.uidByPackageName,
            platformInterface.startInterfaceMonitor,
            platformInterface.stopInterfaceMonitor,
            platformInterface.autoDetectInterfaceControl,
            platformInterface.sendNotification,
            platformInterface.readWifiState,
            platformInterface.clearDnsCache,
            platformInterface.getInterfaces,
        }) {
            if (cb != null) {
                com.sun.jna.Native.setCallbackThreadInitializer(cb, threadInit);
            }
        }
        return platformInterface;
    }

    /**
     * The receiver passed to the superclass becomes the bound receiver that invoke reads and casts
     * to VPNService.
     */
    public PlatformInterfaceFactory(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
