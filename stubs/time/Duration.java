// kotlin.time.Duration's static members for the decompiled Java code of the guide (time.Duration): the inline
// class's operators over raw values, which Java can't call by their mangled names, and an Instant's arithmetic
// with a raw Duration.
package time;

import kotlinx.datetime.Instant;

public class Duration {
    public static final Companion Companion = new Companion();

    /** Duration.Companion */
    public static final class Companion {
        private Companion() {
        }
    }

    /** The boxed Duration's raw value (app.time.Duration's too). */
    public final long rawValue;

    /** A boxed Duration of [raw] (Duration.box-impl). */
    public Duration(long raw) {
        this.rawValue = raw;
    }

    /** Its raw value (unbox-impl). */
    public long getRawValue() {
        return rawValue;
    }

    /** box-impl(raw) */
    public static Duration fromRawValue(long raw) {
        return new Duration(raw);
    }

    /** box-impl(raw), as app/display's suspend lambdas name it. */
    public static Duration fromRaw(long raw) {
        return new Duration(raw);
    }

    /** unbox-impl, as app/display's suspend lambdas name it. */
    public long rawValue() {
        return rawValue;
    }

    /** div(other): how many times [divisor] goes into [duration]. */
    public static double ratio(long duration, long divisor) {
        return DurationOps.ratio(duration, divisor);
    }

    /** times(factor) */
    public static long times(int factor, long duration) {
        return DurationOps.times(factor, duration);
    }

    /** later - earlier, as a raw Duration (Instant.minus). */
    public static long elapsedSince(Instant later, Instant earlier) {
        return DurationOps.between(later, earlier);
    }

    /** instant + duration (Instant.plus). */
    public static Instant plus(Instant instant, long duration) {
        return DurationOps.plus(instant, duration);
    }
}
