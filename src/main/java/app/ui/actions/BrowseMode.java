package app.ui.actions;

/**
 * The root screen's sections (Section: Home, Live, Vod) under the name ModeSwitchMap2 reads them by. Java can't take
 * an enum under another name, so its constants and values() hand on to Section's.
 */
public final class BrowseMode {
    public static final Section Home = Section.Home;
    public static final Section Live = Section.Live;
    public static final Section Vod = Section.Vod;

    private BrowseMode() {
    }

    public static Section[] values() {
        return Section.values();
    }
}
