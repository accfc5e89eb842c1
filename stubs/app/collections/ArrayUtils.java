// Stand-in name: kotlin.collections' Array.getOrNull(index) under the bucket name app/ui2's TrackSelectionEffect calls
// it by (app.collections.ArrayUtils.getOrNull(index, array)).
package app.collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** array.getOrNull(index): the element at [index], or null past either end. */
    public static <T> T getOrNull(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }
}
