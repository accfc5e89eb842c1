// Stand-in for kotlin.ranges' coerceIn and rangeTo under a bucket name the decompiled code uses (app.coroutines).
package app.coroutines;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public class RangeUtils {
    /** value.coerceIn(range) */
    public static <T extends Comparable<? super T>> T coerceIn(T value, ClosedRange<T> range) {
        return RangesKt.coerceIn(value, range);
    }

    /** start..end */
    public static <T extends Comparable<? super T>> ClosedRange<T> rangeTo(T start, T end) {
        return RangesKt.rangeTo(start, end);
    }

    /** value.coerceIn(minimum, maximum) */
    public static <T extends Comparable<? super T>> T clamp(T value, T minimum, T maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value.coerceAtLeast(minimum) */
    public static int coerceAtLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
