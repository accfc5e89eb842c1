/*
 * Switch table from HomeTab ordinal to case number: Home maps to 1, LiveTv to 2, and any other tab
 * to 0. A constant missing at run time leaves its slot at 0.
 */
package app.ui.actions;

import app.home3.HomeTab;

public abstract class HomeTabMapping {
    public static final int[] $SwitchMap$app$home3$HomeTab;

    static {
        int[] is = new int[HomeTab.values().length];
        try {
            is[HomeTab.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomeTab.LiveTv.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$home3$HomeTab = is;
    }
}
