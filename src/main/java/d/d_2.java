/*
 * Launches an Intent through registry f for one key. P looks up the key's request code in
 * registry.b and throws if the key is not registered. It adds the key to registry.d, calls
 * registry.b with the code, contract and Intent, and removes the key again if that call throws.
 * Mode 0 casts the contract to k0_2 first, and any other mode uses it as the base type;
 * MainActivity builds this with mode 0. g0 passes the key to the registry's e.
 */
package d;

import android.content.Intent;

import b.h;

import c1.k0_2;

import java.util.HashMap;

public final class d_2 extends a.a_2 {
    // 0 launches with the typed contract, other values with the generic one.
    public final int d;
    public final h f;
    public final String e;
    public final a.a_2 g;

    public d_2(h registry, String key, a.a_2 contract, int mode) {
        super(0);
        this.d = mode;
        this.f = registry;
        this.e = key;
        this.g = contract;
    }

    @Override
    public final void P(Intent intent) {
        switch (d) {
            case 0:
                {
                    // In mode 0 a contract that is not a k0_2 makes this cast throw
                    // ClassCastException before the lookup.
                    k0_2 contract = (k0_2) this.g;
                    h registry = this.f;
                    HashMap requestCodes = registry.b;
                    String key = this.e;
                    Integer index = (Integer) requestCodes.get(key);
                    if (index == null) {
                        // No request code for the key means it was never registered, or is no
                        // longer registered.
                        throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                                + contract + " and input " + intent
                                + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    }
                    // The key is added before the launch so that it is already present while
                    // registry.b runs.
                    registry.d.add(key);
                    try {
                        registry.b(index, contract, intent);
                        return;
                    } catch (Exception e1) {
                        // Taking the key back out on failure leaves no entry behind after a failed
                        // launch; the original exception is then thrown again.
                        registry.d.remove(key);
                        throw e1;
                    }
                }
            default:
                {
                    h registry = this.f;
                    HashMap requestCodes = registry.b;
                    String key = this.e;
                    Integer index = (Integer) requestCodes.get(key);
                    a.a_2 contract = this.g;
                    if (index == null) {
                        throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                                + contract + " and input " + intent
                                + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    }
                    // Same steps as mode 0, except the contract keeps its base type and is read
                    // before the lookup.
                    registry.d.add(key);
                    try {
                        registry.b(index, contract, intent);
                        return;
                    } catch (Exception e1) {
                        registry.d.remove(key);
                        throw e1;
                    }
                }
        }
    }

    public void g0() {
        f.e(e);
    }
}
