// Stand-in for kotlin.time.Duration's box under a name the decompiled settings actions use (app.time.Duration): the
// unboxed value Java holds, and Duration's arithmetic on it (time.DurationBoxes); times, elapsedSince and an Instant's
// plus are time.Duration's; unitOf the unit its value is kept in.
package app.time;

import time.DurationBoxes;

public final class Duration extends time.Duration implements Comparable<Duration> {
    public static final DurationCompanion Companion = new DurationCompanion();

    /** Duration.INFINITE */
    public static final long MAX_VALUE = DurationBoxes.infinite();

    public Duration(long rawValue) {
        super(rawValue);
    }

    public static Duration of(long rawValue) {
        return new Duration(rawValue);
    }

    public static Duration box(long rawValue) {
        return new Duration(rawValue);
    }

    public long toLong() {
        return rawValue;
    }

    public long unbox() {
        return rawValue;
    }

    public static long plus(long a, long b) {
        return DurationBoxes.plus(a, b);
    }

    public static long minus(long a, long b) {
        return DurationBoxes.minus(a, b);
    }

    /** compareTo-impl */
    public static int compareTo(long a, long b) {
        return DurationBoxes.compare(a, b);
    }

    /** div-LRDsOJo: how many times [divisor] goes into [duration]. */
    public static double div(long duration, long divisor) {
        return ratio(duration, divisor);
    }

    /**
     * The unit [duration] is kept in (kotlin.time.Duration's storageUnit, private there): nanoseconds when its raw
     * value's low bit is clear, else milliseconds.
     */
    public static DurationUnit unitOf(long duration) {
        return (duration & 1L) == 0L ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
    }

    /** toDouble-impl(unit): [duration] in [unit]s, with a fraction. */
    public static double toDouble(long duration, DurationUnit unit) {
        return time.DurationOps.toDouble(duration, unit.toKotlin());
    }

    /** box-impl */
    public static Duration fromRaw(long rawValue) {
        return new Duration(rawValue);
    }

    /** unbox-impl */
    public long toRawValue() {
        return rawValue;
    }

    @Override
    public int compareTo(Duration other) {
        return DurationBoxes.compare(rawValue, other.rawValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration && ((Duration) other).rawValue == rawValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawValue);
    }

    @Override
    public String toString() {
        return DurationBoxes.box(rawValue).toString();
    }
}
