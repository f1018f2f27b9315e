/*
 * Static helpers hand out the app-wide Application instance and its lazily made
 * ConnectivityManager, and turn a failed kotlin Result back into a thrown exception. The instance
 * method P refuses to launch anything unless a subclass overrides it.
 */
package a;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.zenritec.vpn00000.Application;

import kotlin.ResultKt;

/**
 * The base of activity-result launchers and contracts, with the helpers that the app's shortened
 * code shares.
 */
public abstract class a_2 {
    public a_2(int kind) {
    }

    /** Launches the input; launchers override it, a contract launches nothing. */
    public void P(Intent input) {
        throw new UnsupportedOperationException(this + " is not a launcher");
    }

    public static Application J() {
        return Application.instance;
    }

    public static ConnectivityManager K() {
        return (ConnectivityManager) Application.connectivityManager.getValue();
    }

    /** Rethrows the exception of a failed result. */
    public static void b0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
