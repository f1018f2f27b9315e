/*
 * A Function0 whose invoke returns one of six values, chosen by the kind set at construction. Each
 * call computes its value again and stores nothing.
 */
package app.vpn;

import android.net.ConnectivityManager;
import android.os.PowerManager;

import com.zenritec.vpn00000.bridge.LibrainboxNative;

import kotlin.jvm.functions.Function0;

// Supplies the value selected by kind.
public final class LazyProvider implements Function0 {
    /**
     * Kinds 0 to 4 each pick a specific value. Any other number, including a negative one, falls
     * through to the default.
     */
    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return a.a_2.J().getSystemService(ConnectivityManager.class);
            case 1:
                return a.a_2.J().getPackageManager();
            case 2:
                return a.a_2.J().getSystemService(PowerManager.class);
            case 3:
                return LibrainboxNative.loadLib();
            case 4:
                return 33554432;
            default:
                return new y3.b_2(1);
        }
    }
}
