/*
 * Builds, at class load, an array indexed by LayoutDirection ordinal with Ltr as 1 and Rtl as 2; a
 * constant missing at run time leaves its slot at 0.
 */
package app.mainthread;

import app.layout.LayoutDirection;

// Ordinal lookup table used when switching over LayoutDirection.
public abstract class LayoutDirectionMap {
    public static final int[] $SwitchMap$app$layout$LayoutDirection;

    static {
        int[] is = new int[LayoutDirection.values().length];
        try {
            is[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$layout$LayoutDirection = is;
    }
}
