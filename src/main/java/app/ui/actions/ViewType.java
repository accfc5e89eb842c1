/*
 * Two view modes, Live and Vod, with their entries list built once when the enum loads.
 */
package app.ui.actions;

import app.enums.Entries;
import app.player.EnumUtils;

public enum ViewType {
    Live,
    Vod;

    private static final Entries entries = EnumUtils.entriesOf(values());

    public static Entries getEntries() {
        return entries;
    }
}
