package c4;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for kotlin.collections' map helpers. */
public final class s_2 {
    public static int g0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void h0(Map map, b4.d_2[] pairs) {
        for (b4.d_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
