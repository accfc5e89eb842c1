// Media3's Util (androidx.media3.common.util) under its minified name, the members app/seek's seekers call, handing on
// to it: the floor search (staying in bounds), the large value scaling, the ms/us conversions and the clamp.
package S1;

import androidx.media3.common.util.Util;
import java.math.RoundingMode;

public final class B_2 {
    private B_2() {
    }

    /** The index of the last element at or below [value] (below only, unless [inclusive]); 0 when none. */
    public static int f(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static int c(G.j0_2 array, long value) {
        return Util.binarySearchFloor(array.array, value, true, true);
    }

    public static long U(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static long M(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static long Z(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long k(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
