package i3;

/** Stand-in for Flutter's FlutterFragment: Y.g tells whether the host injected its engine. */
public class l_2 {
    public final Delegate Y = new Delegate();

    /** Stand-in for Flutter's FlutterActivityAndFragmentDelegate. */
    public static final class Delegate {
        public boolean g;
    }
}
