/*
 * Builds, when the class loads, an array indexed by RowType ordinal: Regular maps to 1, Pending to
 * 2, Ranked to 3 and Favorite to 4, and any other slot stays 0.
 */
package app.cards.ui;

import app.vod.ui.RowType;

// Ordinal lookup table used when switching over RowType.
public abstract class CardStateSwitchMap {
    public static final int[] $SwitchMap$app$vod$ui$RowType;

    static {
        int[] is = new int[RowType.values().length];
        // Each write has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            is[RowType.Regular.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RowType.Pending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RowType.Ranked.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RowType.Favorite.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$vod$ui$RowType = is;
    }
}
