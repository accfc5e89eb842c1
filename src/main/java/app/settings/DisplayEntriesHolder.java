/*
 * Holds one shared list of the PlayerEngine constants, built when the class loads.
 */
package app.settings;

import enumutil.EnumUtils;

import app.home3.PlayerEngine;

import enums.EntryList;

public abstract class DisplayEntriesHolder {
    public static final EntryList entries = EnumUtils.entriesOf(PlayerEngine.values());
}
