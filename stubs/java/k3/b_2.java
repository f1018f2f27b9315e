package k3;

import androidx.lifecycle.a0_2;

/** Stand-in for Flutter's DartExecutor: h is the binary messenger between the app and its Dart side. */
public final class b_2 {
    public final a0_2 h = new a0_2(0, null);
}
