// kotlin.ranges' coerceAtMost under the bucket name the decompiled guide calls (app.core.CoreUtils).
package app.core;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** coerceAtMost(maximum) */
    public static <T extends Comparable<? super T>> T coerceAtMost(T value, T maximum) {
        return value.compareTo(maximum) > 0 ? maximum : value;
    }
}
