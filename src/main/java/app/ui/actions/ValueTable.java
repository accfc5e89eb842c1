/*
 * Exposes ContentType's constants as an EntryList that is built once when the class loads.
 */
package app.ui.actions;

import app.domain.entities.ContentType;
import app.util.EntryList;
import app.util.EnumUtils;

public abstract class ValueTable {
    public static final EntryList entries = EnumUtils.toEntryList(ContentType.values());
}
