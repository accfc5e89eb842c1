/*
 * Static EntryList built once, at class load, from all PlayerEngine constants.
 */
package app.ui.actions;

import app.enums.EntryList;
import app.home3.PlayerEngine;
import app.player.EnumUtils;

public abstract class ScreenEntries {

    public static final EntryList screens = EnumUtils.entriesOf(PlayerEngine.values());
}
