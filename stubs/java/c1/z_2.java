package c1;

import java.util.HashMap;

/** Stand-in for androidx.fragment.app.FragmentHostCallback: g is its fragment manager. */
public final class z_2 {
    public final FragmentManager g = new FragmentManager();

    /** Stand-in for androidx.fragment.app.FragmentManager: D finds a fragment by tag. */
    public static final class FragmentManager {
        private final HashMap<String, Object> fragments = new HashMap<>();

        public void add(String tag, Object fragment) {
            fragments.put(tag, fragment);
        }

        public Object D(String tag) {
            return fragments.get(tag);
        }
    }
}
