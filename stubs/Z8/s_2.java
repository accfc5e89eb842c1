// Stand-in for a bucket of kotlin.collections' helpers under its minified name (Z8.s_2): the members the code calls.
package Z8;

public final class s_2 {
    private s_2() {
    }

    /** collectionSizeOrDefault: a collection's size, the default for other iterables. */
    public static int v0(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
