/*
 * Three media sections. entries is built once from values() and keeps the declaration order Home,
 * Live, Vod.
 */
package app.ui.actions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Section {
    Home,
    Live,
    Vod;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
