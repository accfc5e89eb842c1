// Stand-in for kotlin.time.DurationUnit under a name the decompiled settings actions use (app.time.DurationUnit).
package app.time;

public enum DurationUnit {
    NANOSECONDS,
    MICROSECONDS,
    MILLISECONDS,
    SECONDS,
    MINUTES,
    HOURS,
    DAYS;

    /** The same unit, kotlin's. */
    public kotlin.time.DurationUnit toKotlin() {
        return kotlin.time.DurationUnit.valueOf(name());
    }
}
