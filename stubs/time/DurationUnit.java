// kotlin.time.DurationUnit under the name the decompiled Java code of the guide imports (time.DurationUnit).
package time;

public enum DurationUnit {
    NANOSECONDS, MICROSECONDS, MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS;

    /** The kotlin.time unit of the same name. */
    public kotlin.time.DurationUnit unit() {
        return kotlin.time.DurationUnit.valueOf(name());
    }
}
