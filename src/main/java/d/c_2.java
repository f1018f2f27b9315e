/*
 * Watches lifecycle events for one launcher key in registry d. On ON_START it adds an entry with
 * the callback and contract to the registry's e map. It then delivers any result waiting in map f,
 * and after that any parceled result waiting in bundle g. ON_STOP removes the entry from map e,
 * and ON_DESTROY calls e on the registry with the key.
 */
package d;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.k_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r_2;

import app.vpn.FlutterBridge;

import b.h;

import c1.k0_2;

import java.util.HashMap;

public final class c_2 implements p_2 {
    public final h d;
    public final String a;
    public final FlutterBridge b;
    public final k0_2 c;

    public c_2(h registry, String key, FlutterBridge callback, k0_2 contract) {
        this.d = registry;
        this.a = key;
        this.b = callback;
        this.c = contract;
    }

    @Override
    public final void a(r_2 source, k_2 event) {
        // A non-null str marks ON_START; every other event leaves it null and falls through to the
        // ON_STOP and ON_DESTROY checks.
        String str = k_2.ON_START.equals(event) ? "" : null;
        h reg = d;
        String key = this.a;
        if (str != null) {
            FlutterBridge callback = b;
            e_2 activeEntry = new e_2(callback, c);
            reg.e.put(key, activeEntry);
            HashMap pendingResults = reg.f;
            if (pendingResults.containsKey(key)) {
                Object result = pendingResults.get(key);
                // The result is removed before the callback runs, so it is delivered at most once.
                pendingResults.remove(key);
                callback.a(result);
            }
            Bundle pendingData = reg.g;
            a_2 activityResult =
                    (a_2) pendingData.getParcelable(key);
            if (activityResult != null) {
                // The parceled result is removed and handed on as a new a_2 with the same code and
                // Intent, and the method then returns.
                pendingData.remove(key);
                int code = activityResult.d;
                Intent data = activityResult.e;
                callback.a(new a_2(code, data));
                return;
            }
        } else if (k_2.ON_STOP.equals(event)) {
            reg.e.remove(key);
        } else if (k_2.ON_DESTROY.equals(event)) {
            reg.e(key);
        }
    }
}
