/*
 * Maps each TimeRange ordinal to a case number from 1 to 3, with the same layout as
 * TimeRangeSwitchMap. The caught NoSuchFieldError leaves a slot at 0 when its constant is absent
 * at runtime.
 */
package app.timeline;

public abstract class TimeRangeSwitchMapB {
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
