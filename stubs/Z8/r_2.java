// Stand-in for kotlin.collections' CollectionsKt (its MutableCollections part) under another minified name (Z8.r_2):
// the members the code calls.
package Z8;

public final class r_2 {
    private r_2() {
    }

    /** addAll(collection, elements): the array's elements added; whether the collection changed. */
    @SuppressWarnings("unchecked")
    public static boolean i1(java.util.Collection<?> collection, Object[] elements) {
        return kotlin.collections.CollectionsKt.addAll((java.util.Collection<Object>) collection, elements);
    }
}
