package i3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.k_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import b.h;

import c1.k0_2;
import c1.z_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Flutter's FlutterFragmentActivity, the host of the Flutter screens: lifecycle g, result
 * registry n, fragment controller v and the Flutter fragment A; it shows the fragment's container, creates the
 * engine and has e configure it.
 */
public class m_2 extends Activity implements r_2 {
    public static final AtomicInteger m = new AtomicInteger();
    public final t_2 g = new t_2(this);
    public final h n = new h() {
        @Override
        public void b(int requestCode, a.a_2 contract, Object input) {
            startActivityForResult(((k0_2) contract).createIntent(input), requestCode);
        }
    };
    public final FragmentController v = new FragmentController();
    public l_2 A;
    public j3.c_2 engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        // The activity makes the engine itself here; in Flutter the fragment's delegate sets up
        // the engine when the fragment attaches.
        engine = new j3.c_2();
        l_2 fragment = new l_2();
        // The fragment, once added, has the activity configure the engine before A is set.
        ((z_2) v.e).g.add("flutter_fragment", fragment);
        e(engine);
        A = fragment;
        g.handleLifecycleEvent(k_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        g.handleLifecycleEvent(k_2.ON_START);
    }

    @Override
    protected void onStop() {
        g.handleLifecycleEvent(k_2.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        g.handleLifecycleEvent(k_2.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!n.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void e(j3.c_2 flutterEngine) {
        g0.a_2.V(flutterEngine);
    }

    /** Stand-in for androidx.fragment.app.FragmentController: e is its host. */
    public static final class FragmentController {
        public final Object e = new z_2();
    }
}
