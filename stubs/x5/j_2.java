// Stand-in for an R8-merged bucket of kotlin collection helpers (x5.j_2): the members the code calls.
package x5;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class j_2 {
    private j_2() {
    }

    /**
     * listOf(vararg elements): a read-only list of the elements, in their order. The lowered code hands the elements
     * over as an array (Java, and Kotlin's arrayOf: Kotlin would take an array given to a Java varargs as one element).
     */
    public static <T> java.util.List<T> N(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.build: the list that buildList built. */
    public static <E> a9.ListBuilder<E> build(a9.ListBuilder<E> builder) {
        return builder;
    }

    /** CollectionsKt.build over kotlin's own ListBuilder (app/channel's ItemsUpdater): the list made read-only. */
    public static kotlin.collections.builders.ListBuilder l(kotlin.collections.builders.ListBuilder builder) {
        return (kotlin.collections.builders.ListBuilder) builder.build();
    }

    /** CollectionsKt.build over the ListBuilder stand-in a9.a (app/home2's HomeRowsUtils): the list built. */
    public static <E> a9.a<E> l(a9.a<E> builder) {
        return builder;
    }

    /** CollectionsKt.getLastIndex: the list's last index, -1 when empty. */
    public static int I(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void l0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** ComparisonsKt.compareValues: nulls first, else the values' natural order. */
    public static <T extends Comparable<?>> int q(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
