/*
 * Holds a static EntryList built once, at class load, from every ContentType constant.
 */
package app.ui.actions;

import app.domain.entities.ContentType;
import app.enums.EntryList;
import app.player.EnumUtils;

public abstract class ContentTypeHolder {

    public static final EntryList contentTypes;

    static {
        EntryList list = EnumUtils.entriesOf(ContentType.values());
        contentTypes = list;
    }
}
