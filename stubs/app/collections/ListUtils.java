// kotlin.collections' list helpers under the bucket name the decompiled code calls (app.collections.ListUtils).
package app.collections;

import app.builders.MutableList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** list.getOrNull(index) */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The builder buildList { } fills. */
    public static MutableList createListBuilder() {
        return new MutableList();
    }

    /** The list the builder built. */
    public static MutableList build(MutableList builder) {
        return builder;
    }

    /** list.first(), which throws on an empty list */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** lastIndex */
    public static int getLastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** maxOf(a, b) */
    @SuppressWarnings("unchecked")
    public static <T extends Comparable<? super T>> T maxOf(T a, T b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}
