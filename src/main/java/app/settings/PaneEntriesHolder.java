/*
 * Holds one shared list of the Pane constants, built when the class loads.
 */
package app.settings;

import enumutil.EnumUtils;

import home.Pane;

import enums.EntryList;

public abstract class PaneEntriesHolder {
    public static final EntryList entries = EnumUtils.entriesOf(Pane.values());
}
