// kotlin.ranges' coerceAtMost and coerceIn, and kotlinx-datetime's Clock.System.now(), under the bucket name the decompiled guide calls (app.core.CoreUtils).
package app.core;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** coerceAtMost(maximum) */
    public static <T extends Comparable<? super T>> T coerceAtMost(T value, T maximum) {
        return value.compareTo(maximum) > 0 ? maximum : value;
    }

    /** coerceIn(range) of a float */
    public static Float coerceIn(float value, app.ranges.FloatRange range) {
        return Math.max(range.start, Math.min(range.end, value));
    }

    /** Clock.System.now() */
    public static kotlinx.datetime.Instant now() {
        return kotlinx.datetime.Clock.System.INSTANCE.now();
    }
}
