// Stand-in for a merged bucket of kotlin helpers under its minified name.
package G6;

public final class s_2 {
    private s_2() {
    }

    /** setOf(vararg elements): a read-only set of the elements, in their order. */
    public static java.util.Set<Object> g1(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** setOf(element): a read-only set of the one element. */
    public static java.util.Set<Object> f1(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** Intrinsics.areEqual */
    public static boolean F0(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** DurationKt.toDuration of an Int: the raw value of the Duration of an amount in a unit. */
    public static long l1(int amount, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(amount, unit);
    }

    /** DurationKt.toDuration: the raw value of the Duration of an amount in a unit. */
    public static long toDuration(long amount, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(amount, unit);
    }
}
