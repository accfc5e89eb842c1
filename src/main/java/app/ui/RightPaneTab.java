/*
 * Three right-pane tabs; getEntries returns a list built once from values() in declaration order.
 */
package app.ui;

import enums.EnumEntryList;

import enumutils.EnumUtils;

public enum RightPaneTab {
    Info,
    Sources,
    Epg;

    private static final EnumEntryList $ENTRIES = EnumUtils.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
