// Stand-in for Kotlin's Pair under the name the decompiled Java builds it by (tuples.IdAndTimestamp). Kotlin's Pair is
// final, so this holds one, which collections.CollectionsUtils hands on to Kotlin's maps.
package tuples;

import kotlin.Pair;

public final class IdAndTimestamp {
    public final Pair<Object, Object> pair;

    public IdAndTimestamp(Object first, Object second) {
        this.pair = new Pair<>(first, second);
    }
}
