// Stand-in for kotlin's listOf under a bucket name the decompiled code uses (app.lists.Lists).
package app.lists;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** listOf(element) */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(*elements) */
    public static <T> List<T> listOfAll(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
