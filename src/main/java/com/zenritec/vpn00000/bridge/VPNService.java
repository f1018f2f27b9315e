/*
 * Runs as the foreground VPN service. onStartCommand posts the notification, takes the pending
 * BoxService from BoxService.service, points it back at this service, and starts ServiceStartupJob
 * on the IO dispatcher. BoxService.start fills fileDescriptor and handle, and defaultUpdater
 * reports each default-network change through DefaultNetworkUpdater.
 */
package com.zenritec.vpn00000.bridge;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import app.log.AppLog;
import app.vpn.ServiceStartupJob;

import java.net.InetSocketAddress;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** The VPN service: runs the core of the latest start request, in the foreground. */
public final class VPNService extends VpnService {
    public static final String CHANNEL = "vpn";

    public BoxService core;
    public ParcelFileDescriptor fileDescriptor;
    public long handle;
    /**
     * This is the app-wide manager from a.a_2.K, also read by GetInterfacesCallback and
     * BoxService.
     */
    public final ConnectivityManager connectivity = a.a_2.K();
    /**
     * Made on first use; BoxService.start reads it as the PlatformInterface.ByReference passed to
     * NewService.
     */
    public final Lazy platformInterface = LazyKt.lazy(new PlatformInterfaceFactory(
            0, this, VPNService.class, "platformInterface", "platformInterface()Ljava/lang/Object;", 0, 0));
    /** Reports each change of the default network to the core. */
    public final ConnectivityManager.NetworkCallback defaultUpdater = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            DefaultNetworkUpdater.updateDefaultInterface(network);
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            DefaultNetworkUpdater.updateDefaultInterface(network);
        }

        @Override
        public void onLost(Network network) {
            // A lost network is reported as null, since no network replaces it in this callback.
            DefaultNetworkUpdater.updateDefaultInterface(null);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Creating a channel that already exists only updates it, so doing it on every start does
        // no harm.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, "VPN", NotificationManager.IMPORTANCE_LOW));
        // startForeground has to follow startForegroundService promptly, so it comes before any
        // other work.
        startForeground(1, new Notification.Builder(this, CHANNEL).setContentTitle("VPN")
                .setSmallIcon(android.R.drawable.ic_dialog_info).build());
        // BoxService.service must already hold the request that CoreCallHandler's start set. With
        // START_NOT_STICKY the system does not recreate this service on its own after a kill.
        core = BoxService.service;
        core.vpn = this;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ServiceStartupJob(this, null, 1));
        return START_NOT_STICKY;
    }

    /** Stops the VPN through ServiceCloseCoroutine, on the IO dispatcher. */
    public void close() {
        // Returns at once while the close work runs on the IO dispatcher, so neither
        // BoxService.start's failure path nor the stop call waits for it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ServiceCloseCoroutine(this));
    }

    public static void log(String message) {
        AppLog.info(message);
    }

    public static int findConnectionOwner(VPNService service, int ipProtocol, String sourceAddress, int sourcePort,
            String destinationAddress, int destinationPort) {
        return service.connectivity.getConnectionOwnerUid(ipProtocol,
                new InetSocketAddress(sourceAddress, sourcePort), new InetSocketAddress(destinationAddress, destinationPort));
    }

    /** The package's uid, or -1 for a package that is not installed. */
    public static int uidByPackageName(VPNService service, String packageName) {
        try {
            return service.getPackageManager().getPackageUid(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
