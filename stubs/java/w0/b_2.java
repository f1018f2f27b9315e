package w0;

import java.util.LinkedHashMap;

/** Stand-in for androidx.datastore.preferences.core.MutablePreferences: a its entries; b checks it is not frozen. */
public final class b_2 {
    public final LinkedHashMap a = new LinkedHashMap();
    public boolean frozen;

    public void b() {
        if (frozen) {
            throw new IllegalStateException("preferences are frozen once handed back to the store");
        }
    }
}
