/*
 * Holds one shared list of the HomeSectionType constants, built when the class loads.
 */
package app.settings;

import enumutil.EnumUtils;

import enums.EntryList;

import app.home3.HomeSectionType;

public abstract class EnumEntriesHolder {
    public static final EntryList entries = EnumUtils.entriesOf(HomeSectionType.values());
}
