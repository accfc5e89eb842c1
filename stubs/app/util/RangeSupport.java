// Stand-in for kotlin.ranges' coerceAtLeast under the bucket name app/flow's suspend lambdas use.
package app.util;

public final class RangeSupport {
    private RangeSupport() {
    }

    public static int coerceAtLeast(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
