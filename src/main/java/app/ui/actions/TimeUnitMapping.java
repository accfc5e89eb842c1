/*
 * Switch table from PeriodUnit ordinal to case number: Day 1, Week 2, Month 3, Year 4, and any
 * other unit 0.
 */
package app.ui.actions;

import app.billing.PeriodUnit;

public abstract class TimeUnitMapping {
    public static final int[] $SwitchMap$app$billing$TimeUnit;

    static {
        int[] is = new int[PeriodUnit.values().length];
        // Each store is guarded, so a constant missing at run time leaves its slot at 0.
        try {
            is[PeriodUnit.Day.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PeriodUnit.Week.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PeriodUnit.Month.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PeriodUnit.Year.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing$TimeUnit = is;
    }
}
