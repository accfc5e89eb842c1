// Stand-in for the index checks and the ranged int search of Guava's Ints, under the name the
// renamed copy of Guava's Ints.asList view (app.collection.IntArrayView) uses.
package app.checks;

import com.google.common.base.Preconditions;

public final class ArrayChecks {
    private ArrayChecks() {
    }

    /** The first position of value in array[start, end), or -1 when it is not there. */
    public static int binarySearchInt(int[] array, int value, int start, int end) {
        for (int position = start; position < end; position++) {
            if (array[position] == value) {
                return position;
            }
        }
        return -1;
    }

    /** Preconditions.checkElementIndex */
    public static int checkIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** Preconditions.checkPositionIndexes */
    public static void checkRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
