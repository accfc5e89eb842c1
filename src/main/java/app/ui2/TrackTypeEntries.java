/*
 * Holds the ScaleMode constants as an EntryList built once when the class loads.
 */
package app.ui2;

import app.enums.EntryList;
import app.enums.util.EnumUtils;

import player.media.ScaleMode;

public abstract class TrackTypeEntries {

    public static final EntryList TRACK_TYPES = EnumUtils.entriesOf(ScaleMode.values());

}
