// Stand-in for Kotlin's firstOrNull, single, lastIndex and getOrNull on a list under the name the decompiled code uses.
package collections;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** single(): the list's one element; an empty list or one of more elements throws. */
    public static Object element(List<?> list) {
        return kotlin.collections.CollectionsKt.single(list);
    }

    /** lastIndex: the list's last index, -1 when it is empty. */
    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** getOrNull(index): the list's element at the index, null outside it. */
    public static Object getOrNull(int index, List<?> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
