package app.home3;

/**
 * The live player's key actions (KeyAction) under the name app/ui/actions' PaneSwitchMap reads them by. Java can't
 * take an enum under another name, so its constants and values() hand on to KeyAction's.
 */
public final class NavigationTarget {
    public static final KeyAction TopPane = KeyAction.TopPane;
    public static final KeyAction BottomPane = KeyAction.BottomPane;
    public static final KeyAction Explorer = KeyAction.Explorer;
    public static final KeyAction Details = KeyAction.Details;
    public static final KeyAction Grid = KeyAction.Grid;
    public static final KeyAction ChannelPlus = KeyAction.ChannelPlus;
    public static final KeyAction ChannelMinus = KeyAction.ChannelMinus;

    private NavigationTarget() {
    }

    public static KeyAction[] values() {
        return KeyAction.values();
    }
}
