/*
 * Maps each TimeRange ordinal to a case number from 1 to 3 for switch lookups. Each assignment is
 * guarded, so a constant missing at runtime leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.timeline;

public abstract class TimeRangeSwitchMap {
    public static final int[] $SwitchMap$app$timeline$TimeRange;

    static {
        int[] ordinals = new int[TimeRange.values().length];
        try {
            ordinals[TimeRange.Past.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeRange.Future.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeRange.Sources.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$timeline$TimeRange = ordinals;
    }
}
