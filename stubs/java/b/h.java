package b;

import android.content.Intent;
import android.os.Bundle;

import d.a_2;
import d.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.activity.result.ActivityResultRegistry: b request codes by key, c lifecycle
 * containers, d launched keys, e active callbacks, f parsed pending results, g pending results.
 */
public abstract class h {
    public final HashMap b = new HashMap();
    public final HashMap c = new HashMap();
    public final ArrayList d = new ArrayList();
    public final HashMap e = new HashMap();
    public final HashMap f = new HashMap();
    public final Bundle g = new Bundle();
    private int nextCode = 0x10000;

    /** Launches input under the request code; the host activity does this. */
    public abstract void b(int requestCode, a.a_2 contract, Object input);

    public final void d(String key) {
        if (b.get(key) == null) {
            // Codes count up by one from 0x10000 here; androidx picks each code at random from
            // 0x10000 up.
            b.put(key, nextCode++);
        }
    }

    public final void e(String key) {
        if (!d.contains(key)) {
            b.remove(key);
        }
        e.remove(key);
        f.remove(key);
        g.remove(key);
        c.remove(key);
    }

    /** Hands a result to the key's active callback, or keeps it pending; false when the code is not this registry's. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Object entry : b.entrySet()) {
            Map.Entry<String, Integer> code = (Map.Entry<String, Integer>) entry;
            if (code.getValue() == requestCode) {
                String key = code.getKey();
                e_2 active = (e_2) e.get(key);
                if (active != null && d.remove(key)) {
                    active.callback.a(active.contract.parseResult(resultCode, data));
                } else {
                    f.remove(key);
                    g.putParcelable(key, new a_2(resultCode, data));
                }
                return true;
            }
        }
        return false;
    }
}
