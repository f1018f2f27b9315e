package com.zenritec.vpn00000;

import android.content.Context;

import app.vpn.LazyProvider;
import app.vpn.ServiceStartupJob;

import b4.g_2;

import b5.d_2;
import b5.e_2;

import com.zenritec.vpn00000.bridge.LibrainboxNative;

import d4.i_2;
import d4.j_2;

import java.util.Locale;

import t4.k_2;

import u4.a0_2;
import u4.a1_2;
import u4.t_2;
import u4.u_2;

public final class Application extends android.app.Application {
    public static Application instance;
    public static final g_2 dispatcherDefault;
    public static final g_2 dispatcherIo;
    public static final g_2 dispatcherMain;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned here rather than in onCreate so code that runs before onCreate already sees a
        // non-null instance.
        instance = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final String language = Locale.getDefault().toLanguageTag();
        n4.g_2.d("toLanguageTag(...)", language);
        // toLanguageTag gives hyphen-separated tags such as "en-US". The native locale is set
        // before the startup job below is launched.
        LibrainboxNative.INSTANCE.getLib().SetLocale(k_2.a0(language, "-", "_"));
        // Launch the startup job in a new coroutine.
        ServiceStartupJob startupJob = new ServiceStartupJob(this, null, 0);
        i_2 context = u_2.d(j_2.d, d_2.f, true);
        e_2 dispatcher = a0_2.a;
        // The dispatcher is added only when the context neither is it already nor holds a d4.e_2.d
        // element; otherwise the context is used unchanged.
        i_2 launchContext = context != dispatcher && context.c(d4.e_2.d) == null ? context.l(dispatcher) : context;
        u4.a_2 coroutine = new a1_2(launchContext, true, true);
        coroutine.U(t_2.DEFAULT, coroutine, startupJob);
    }

    static {
        LazyProvider providerDefault = new LazyProvider(0);
        dispatcherDefault = new g_2(providerDefault);
        LazyProvider providerIo = new LazyProvider(1);
        dispatcherIo = new g_2(providerIo);
        LazyProvider providerMain = new LazyProvider(2);
        dispatcherMain = new g_2(providerMain);
    }
}
