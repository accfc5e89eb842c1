// Stand-in for kotlin.collections' CollectionsKt under its minified name (R8 package Z8): the
// members the code calls.
package Z8;

import kotlin.jvm.functions.Function1;

public class v_2 {
    /** last(list): the last item (the pane stack's top, as the live browser's view model reads it). */
    public static <T> T Z0(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** joinToString$default: a null prefix or postfix is the default empty one. */
    /** getOrNull(list, index): the item at the index, null outside the list. */
    public static <T> T S0(int index, java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** firstOrNull(list): the first item, null for an empty list. */
    public static <T> T R0(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** first(list): the first item (the names run in the library's alphabetical order: J0 distinct, P0 first, R0 firstOrNull ... Z0 last). */
    public static <T> T P0(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static String X0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** toMutableList(): a new ArrayList of the same elements. */
    public static java.util.ArrayList x1(java.util.Collection<?> items) {
        return new java.util.ArrayList<>(items);
    }

    /** distinct(items): the items without repeats, in their first order. */
    public static <T> java.util.List<T> J0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    /** sortedWith(comparator) */
    public static <T> java.util.List<T> n1(java.util.Comparator<? super T> comparator, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
