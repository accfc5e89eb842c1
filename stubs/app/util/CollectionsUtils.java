// Stand-in for kotlin's map helpers under bucket names the decompiled code uses (app.util.CollectionsUtils, MapUtils).
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    /** map.toMutableMap() */
    public static <K, V> LinkedHashMap<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
