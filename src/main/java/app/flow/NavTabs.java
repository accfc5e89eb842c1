/*
 * Holds six composable blocks, each built in the static initializer from a slot object in
 * NavTabSlots or ActionLabelSlot, an integer key and false. The fields are final, so each block is
 * created once per class load and shared by all readers.
 */
package app.flow;

import app.compose.ComposableBlock;
import app.flow.IconAndLabelSlots;

// Composable lambda singletons used by the navigation tabs.
public abstract class NavTabs {
    /**
     * Every field below is assigned in the static block, so none is null once the class has
     * initialized.
     */
    public static final ComposableBlock helpTab;
    public static final ComposableBlock homeTab;
    public static final ComposableBlock profileTab;
    public static final ComposableBlock searchTab;
    public static final ComposableBlock settingsTab;
    public static final ComposableBlock favoritesTab;

    static {
        NavTabSlots arrowCircleLeftIcon = NavTabSlots.ArrowCircleLeftIcon;
        Object emptySlot = IconAndLabelSlots.empty;
        homeTab = new ComposableBlock(455484652, arrowCircleLeftIcon, false);
        searchTab = new ComposableBlock(1091005947, ActionLabelSlot.WatchLabel, false);
        favoritesTab = new ComposableBlock(-620586114, NavTabSlots.FavoritesSlot, false);
        settingsTab = new ComposableBlock(-446442903, ActionLabelSlot.RemoveFromHistoryLabel, false);
        profileTab = new ComposableBlock(1947194220, NavTabSlots.OtherSourcesItem, false);
        helpTab = new ComposableBlock(-1528056987, NavTabSlots.ListItemSlotBare, false);
    }
}
