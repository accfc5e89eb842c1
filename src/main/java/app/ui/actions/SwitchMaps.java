/*
 * Builds two lookup tables at class load that map enum constants, by ordinal, to small case
 * numbers: FocusTarget to 1 through 7 and HomeRow to 1 through 8. Each table is sized from
 * values(), so any constant that is not listed keeps the default 0.
 */
package app.ui.actions;

import app.home3.FocusTarget;
import app.home3.HomeRow;

public abstract class SwitchMaps {

    public static final int[] $SwitchMap$app$home3$FocusTarget;
    public static final int[] $SwitchMap$app$home3$HomeRow;

    // Constants missing at runtime are skipped instead of failing class initialization
    static {
        // Example: Grid gets case 4 whatever its ordinal, and any FocusTarget not assigned below
        // reads 0.
        int[] focusTargets = new int[FocusTarget.values().length];
        try {
            focusTargets[FocusTarget.TopPane.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusTargets[FocusTarget.BottomPane.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusTargets[FocusTarget.Explorer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusTargets[FocusTarget.Grid.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            focusTargets[FocusTarget.ChannelPlus.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            focusTargets[FocusTarget.ChannelMinus.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            focusTargets[FocusTarget.Details.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The table is published only once all its entries are filled.
        $SwitchMap$app$home3$FocusTarget = focusTargets;
        // Example: LiveGroups maps to 8, and a HomeRow without an entry here reads 0.
        int[] homeRows = new int[HomeRow.values().length];
        try {
            // Case numbers follow the listing order here, not the ordinal order, so reordering the
            // enum leaves them unchanged.
            homeRows[HomeRow.TrendingMovies.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            homeRows[HomeRow.TrendingSeries.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            homeRows[HomeRow.PendingVod.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            homeRows[HomeRow.PendingChannel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            homeRows[HomeRow.RecentlyAddedMovies.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            homeRows[HomeRow.RecentlyAddedSeries.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            homeRows[HomeRow.FavoriteVod.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            homeRows[HomeRow.LiveGroups.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$home3$HomeRow = homeRows;
    }
}
