package app.ui.actions;

/**
 * Maps each BrowseMode constant's ordinal to a case number for switch statements: Live 1, Home 2,
 * Vod 3. Slots for any other constants stay 0.
 */
public abstract class ModeSwitchMap2 {
    public static final int[] $SwitchMap$app$ui$actions$BrowseMode;

    static {
        int[] is = new int[BrowseMode.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0.
        try {
            is[BrowseMode.Live.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BrowseMode.Home.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BrowseMode.Vod.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$actions$BrowseMode = is;
    }
}
