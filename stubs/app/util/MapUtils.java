// Stand-in for kotlin's toMap (a read-only copy) under a bucket name the decompiled code uses (app.util.MapUtils).
package app.util;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** map.toMap() */
    public static <K, V> Map<K, V> toReadOnly(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
