// Stand-in for kotlin.time.Duration's box under a name the decompiled settings actions use (app.time.Duration): the
// unboxed value Java holds, and Duration's arithmetic on it (time.DurationBoxes).
package app.time;

import time.DurationBoxes;

public final class Duration implements Comparable<Duration> {
    public static final DurationCompanion Companion = new DurationCompanion();

    /** Duration.INFINITE */
    public static final long MAX_VALUE = DurationBoxes.infinite();

    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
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
