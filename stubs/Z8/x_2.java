// Stand-in for kotlin.collections' EmptyList under its minified name (R8 package Z8): the instance the code reads.
package Z8;

public final class x_2 {
    private x_2() {
    }

    /** The empty list (EmptyList's INSTANCE). */
    public static final java.util.List<Object> a = kotlin.collections.CollectionsKt.emptyList();
}
