/*
 * The two panes the picker can focus, groups then channels, with entries listed in that order.
 */
package app.browse;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PickerTab {
    Groups,
    Channels;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
