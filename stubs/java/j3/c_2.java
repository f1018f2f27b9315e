package j3;

/** Stand-in for Flutter's FlutterEngine: c is its Dart executor. */
public final class c_2 {
    public final k3.b_2 c = new k3.b_2();
    public boolean pluginsRegistered;
}
