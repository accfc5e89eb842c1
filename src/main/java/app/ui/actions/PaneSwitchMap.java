package app.ui.actions;

import app.home3.NavigationTarget;

/**
 * Built once when the class loads, this table maps NavigationTarget ordinals to case numbers 1 to
 * 7, from TopPane to Details, for switch statements. Any NavigationTarget constant not listed
 * keeps case 0.
 */
public abstract class PaneSwitchMap {
    public static final int[] $SwitchMap$app$home3$NavigationTarget;

    static {
        int[] is = new int[NavigationTarget.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0 and the rest still fill in.
        try {
            is[NavigationTarget.TopPane.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavigationTarget.BottomPane.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavigationTarget.Explorer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavigationTarget.Grid.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavigationTarget.ChannelPlus.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavigationTarget.ChannelMinus.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavigationTarget.Details.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$home3$NavigationTarget = is;
    }
}
