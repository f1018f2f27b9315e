/*
 * Hosts the Flutter screen and connects it to a VpnController. The constructor registers an
 * activity-result launcher, which must happen before the lifecycle starts. e receives the Flutter
 * engine, creates the controller with that launcher and opens the "core", "status" and "device"
 * method channels with their handlers. onDestroy undoes this: it clears the status and device
 * handlers, cancels the controller's coroutine scope and drops the event sink and the static
 * BoxService.service reference. onCreate makes the system bars transparent, and onTrimMemory asks
 * for garbage collection at some memory levels.
 */
package com.zenritec.vpn00000;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.t_2;

import app.log.AppLog;
import app.vpn.FlutterBridge;
import app.vpn.VpnController;

import b.h;

import c1.k0_2;
import c1.z_2;

import channel.CoreCallHandler;

import com.zenritec.vpn00000.bridge.BoxService;

import d.c_2;
import d.d_2;

import g0.a_2;

import i3.m_2;

import java.util.HashMap;

import k3.b_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import t3.i_2;

public final class MainActivity extends m_2 {
    /**
     * Used below as a window color, where 0 is fully transparent ARGB.
     */
    public static final int STATE_NONE = 0;

    public VpnController flutterBridge;
    public i_2 deviceChannel;
    /**
     * Created once in the constructor and later given to the VpnController in e.
     */
    public final d_2 activityResultLauncher;

    public MainActivity() {
        // Registers an activity result launcher with the activity's result registry.
        k0_2 contract = new k0_2(2);
        FlutterBridge resultCallback = new FlutterBridge(this);
        h registry = this.n;
        // Each construction takes the next value from getAndIncrement, so every registration gets
        // its own key.
        String key = "activity_rq#" + m.getAndIncrement();
        HashMap lifecycleContainers = registry.c;
        t_2 lifecycle = g;
        // Registering throws once the lifecycle has reached STARTED or a later state, so this must
        // run in the constructor, before any lifecycle callback.
        if (lifecycle.c.compareTo(l_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycle.c
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.d(key);
        // An existing container for this key is reused; otherwise a new one is bound to this
        // lifecycle, and the observer is both added to it and kept in its list.
        d.f_2 container = (d.f_2) lifecycleContainers.get(key);
        if (container == null) {
            container = new d.f_2(lifecycle);
        }
        c_2 observer = new c_2(registry, key, resultCallback, contract);
        container.a.a(observer);
        container.b.add(observer);
        lifecycleContainers.put(key, container);
        // Mode 0 makes the launcher use the typed contract path in d_2.P.
        activityResultLauncher = new d_2(registry, key, contract, 0);
    }

    @Override
    public final void e(j3.c_2 flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
        b_2 messenger = flutterEngine.c;

        i3.l_2 fragment = A;
        if (fragment == null) {
            fragment = (i3.l_2) ((z_2) v.e).g.D("flutter_fragment");
        }
        // a_2.V is called with the engine unless a fragment was found and its flag is set.
        boolean isSplashSet = fragment != null && fragment.Y.g;
        if (!isSplashSet) {
            a_2.V(flutterEngine);
        }
        d_2 launcher = activityResultLauncher;
        VpnController controller = new VpnController(this, launcher);
        flutterBridge = controller;

        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        AppLog.init(context);

        a0_2 binaryMessenger = messenger.h;
        controller.listener = new i_2(
                binaryMessenger, "com.zenritec.vpn00000/core", 1
        );

        i_2 callback = new i_2(
                binaryMessenger, "com.zenritec.vpn00000/status", 0
        );
        controller.callback = callback;
        // The same status channel handler is later set back to null in onDestroy.
        callback.c(new a0_2(1, controller));

        i_2 channel = controller.listener;
        // Always true here since listener was just assigned, but the null check keeps the handler
        // step safe if that assignment changes.
        if (channel != null) {
            channel.b(new CoreCallHandler(controller));
        }

        i_2 deviceChannel = new i_2(
                binaryMessenger, "com.zenritec.vpn00000/device", 1
        );
        deviceChannel.b(new FlutterBridge(MainActivity.this));
        // Kept in a field so onDestroy can clear its handler.
        this.deviceChannel = deviceChannel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draw edge-to-edge behind transparent system bars.
        a_2.Z(getWindow(), false);
        int sdkInt = Build.VERSION.SDK_INT;
        getWindow().setStatusBarColor(STATE_NONE);
        getWindow().setNavigationBarColor(STATE_NONE);
        // The contrast-enforcement setters exist only from API 29 (Android 10), so older devices
        // skip them.
        if (sdkInt >= 29) {
            getWindow().setStatusBarContrastEnforced(false);
            getWindow().setNavigationBarContrastEnforced(false);
        }
    }

    @Override
    public final void onDestroy() {
        VpnController controller = flutterBridge;
        // flutterBridge is set only in e, so destroying the activity before e runs ends in this
        // exception.
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flutterBridge");
            throw null;
        }

        i_2 callback = controller.callback;
        if (callback != null) {
            callback.c(null);
        }
        CoroutineScope controllerScope = controller.scope;
        Job job = (Job) controllerScope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException(
                    ("Scope cannot be cancelled because it does not have a job: " + controllerScope).toString()
            );
        }
        // Cancelling the scope's Job stops every coroutine started in the controller's scope; a
        // scope without a Job throws just above instead.
        job.cancel(null);
        controller.eventSink = null;
        BoxService.service = null;
        i_2 deviceChannel = this.deviceChannel;
        if (deviceChannel != null) {
            deviceChannel.b(null);
        }
        this.deviceChannel = null;
        super.onDestroy();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Levels 10, 15 and 20 are TRIM_MEMORY_RUNNING_LOW, TRIM_MEMORY_RUNNING_CRITICAL and
        // TRIM_MEMORY_UI_HIDDEN; other levels only reach the superclass.
        if (level == 10 || level == 15 || level == 20) {
            AppLog.log("Memory pressure detected (level=" + level + "), releasing resources");
            System.gc();
            System.runFinalization();
        }
    }
}
