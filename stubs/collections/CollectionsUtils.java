// Stand-in for Kotlin's mapOf and toMap under the name the decompiled Java calls it by (collections.CollectionsUtils), over the
// pairs it builds as tuples.IdAndTimestamp.
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import tuples.IdAndTimestamp;

public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    /** The pairs' map, in their order; a later pair of the same key wins. */
    public static Map<Object, Object> mapOf(IdAndTimestamp... pairs) {
        Pair<?, ?>[] kotlinPairs = new Pair<?, ?>[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = pairs[i].pair;
        }
        return MapsKt.mapOf((Pair<Object, Object>[]) kotlinPairs);
    }

    /** toMap of the pairs (tuples.IdAndTimestamp), in their order; a later pair of the same key wins. */
    public static <K, V> Map<K, V> toMap(Iterable<?> pairs) {
        java.util.ArrayList<Pair<K, V>> kotlinPairs = new java.util.ArrayList<>();
        for (Object pair : pairs) {
            kotlinPairs.add((Pair<K, V>) ((IdAndTimestamp) pair).pair);
        }
        return MapsKt.toMap(kotlinPairs);
    }
}
