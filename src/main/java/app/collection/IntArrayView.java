/*
 * Presents the range start to end of an int array as a List of Integer without copying it. The
 * view shares the array, so set writes through and other views over the same array see the change.
 * contains and indexOf use binary search and so depend on the range being sorted ascending, while
 * lastIndexOf scans linearly. subList returns a narrower view over the same array.
 */
package app.collection;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import app.checks.ArrayChecks;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] array;
    public final int start;
    public final int end;

    /**
     * The bounds are stored as given, with no check: callers must keep 0 <= start <= end <=
     * array.length, and end is exclusive.
     */
    public IntArrayView(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object o) {
        return (o instanceof Integer) && ArrayChecks.binarySearchInt(this.array, ((Number) o).intValue(), this.start, this.end) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        int size;
        // Another IntArrayView is compared element by element on the raw ints, without boxing; any
        // other object falls through to AbstractList's element-wise comparison.
        if (obj instanceof IntArrayView) {
            IntArrayView other = (IntArrayView) obj;
            size = size();
            if (other.size() != size) {
                return false;
            }
            for (int offset = 0; offset < size; offset++) {
                if (array[start + offset] != other.array[other.start + offset]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public final Object get(int index) {
        ArrayChecks.checkIndex(index, size());
        // Indices are relative to the view: with start 2, get(1) reads array[3].
        return Integer.valueOf(array[this.start + index]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int start = this.start; start < this.end; start++) {
            // Uses the same formula as List.hashCode, so equal lists hash alike: [1, 2] gives 31 *
            // 1 + 1 = 32, then 32 * 31 + 2 = 994.
            hash = (hash * 31) + array[start];
        }
        return hash;
    }

    @Override
    public final int indexOf(Object o) {
        int binarySearchInt;
        if (!(o instanceof Integer) || (binarySearchInt = ArrayChecks.binarySearchInt(this.array, ((Number) o).intValue(), this.start, this.end)) < 0) {
            return -1;
        }
        // The search returns an absolute array position, and subtracting start makes it relative
        // to the view.
        return binarySearchInt - this.start;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) o).intValue();
        // Scans backward from end - 1, so the last matching position in the range wins.
        for (int position = this.end - 1; position >= this.start; position--) {
            if (array[position] == intValue) {
                if (position >= 0) {
                    return position - this.start;
                }
                return -1;
            }
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object o) {
        Integer num = (Integer) o;
        ArrayChecks.checkIndex(index, size());
        int position = this.start + index;
        int[] values = this.array;
        int previous = values[position];
        // The write lands in the shared array, and the old int is returned boxed.
        values[position] = Integer.valueOf(((Number) num).intValue());
        return previous;
    }

    @Override
    public final int size() {
        return end - start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ArrayChecks.checkRange(fromIndex, toIndex, size());
        // An empty range gives Collections.emptyList(), so subList never builds an empty
        // IntArrayView.
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        int start = this.start;
        // fromIndex and toIndex are view-relative: a view starting at 2 with subList(1, 3) becomes
        // start 3, end 5 on the same array.
        return new IntArrayView(fromIndex + start, start + toIndex, this.array);
    }

    @Override
    public final String toString() {
        // Five characters per element is only a starting capacity; the builder grows as needed.
        StringBuilder builder = new StringBuilder(size() * 5);
        builder.append('[');
        int[] values = this.array;
        int start = this.start;
        builder.append(Integer.valueOf(values[start]));
        while (true) {
            start++;
            if (start >= this.end) {
                return builder.append(']').toString();
            }
            builder.append(", ");
            builder.append(Integer.valueOf(values[start]));
        }
    }
}
