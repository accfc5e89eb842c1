/*
 * Holds entry lists of every HomeTab and every SourceType, built once when the class is first
 * loaded.
 */
package app.ui.actions;

import app.home3.HomeTab;
import app.home3.SourceType;
import entries.EntryList;
import enums.EnumUtils;

public abstract class TabAndSourceLists {
    public static final EntryList sources;
    public static final EntryList tabs;

    static {
        tabs = EnumUtils.entries(HomeTab.values());
        sources = EnumUtils.entries(SourceType.values());
    }
}
