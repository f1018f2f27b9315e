/*
 * Sets up process-wide state for the app. attachBaseContext stores this object in a static field,
 * and onCreate then runs its steps in order: it passes the device locale to the native library,
 * then starts a ServiceStartupJob on a new coroutine. The static initializer creates three lazy
 * values, each from a LazyProvider built with mode 0, 1 or 2, so nothing is built until a value is
 * first read.
 */
package com.zenritec.vpn00000;

import android.content.Context;

import app.vpn.LazyProvider;
import app.vpn.ServiceStartupJob;

import com.zenritec.vpn00000.bridge.LibrainboxNative;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import u4.a1_2;

public final class Application extends android.app.Application {
    public static Application instance;
    public static final Lazy connectivityManager;
    public static final Lazy packageManager;
    public static final Lazy powerManager;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs before onCreate, so code reached from onCreate can already read instance.
        instance = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final String language = Locale.getDefault().toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(language, "toLanguageTag(...)");
        // Hyphens become underscores, so a tag such as "en-US" reaches the native library as
        // "en_US"; the false argument makes the match case-sensitive.
        LibrainboxNative.INSTANCE.getLib().SetLocale(StringsKt.replace(language, "-", "_", false));
        // Launch the startup job in a new coroutine.
        ServiceStartupJob startupJob = new ServiceStartupJob(this, null, 0);
        // Merging Dispatchers.IO here puts a dispatcher into the context, so the check below finds
        // a ContinuationInterceptor and the coroutine stays on IO rather than the default
        // dispatcher.
        CoroutineContext context = CoroutineContextKt.newCoroutineContext(EmptyCoroutineContext.INSTANCE, Dispatchers.getIO());
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The dispatcher is added only when the context neither is it already nor holds a dispatcher
        // element; otherwise the context is used unchanged.
        CoroutineContext launchContext = context != dispatcher && context.get(ContinuationInterceptor.Key) == null
                ? context.plus(dispatcher) : context;
        AbstractCoroutine coroutine = new a1_2(launchContext, true, true);
        // CoroutineStart.DEFAULT schedules the startup job right away on the context's dispatcher,
        // with the coroutine itself as the job's receiver.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, startupJob);
    }

    static {
        LazyProvider providerDefault = new LazyProvider(0);
        connectivityManager = LazyKt.lazy(providerDefault);
        LazyProvider providerIo = new LazyProvider(1);
        packageManager = LazyKt.lazy(providerIo);
        LazyProvider providerMain = new LazyProvider(2);
        powerManager = LazyKt.lazy(providerMain);
    }
}
