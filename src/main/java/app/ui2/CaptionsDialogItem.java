/*
 * Immutable row for a captions choice dialog, holding an id, a display name, a click handler and a
 * selected flag. The id and name are null-checked at construction. Equality and hashing cover all
 * four fields, so two rows with the same text but different handler objects are unequal.
 */
package app.ui2;

import app.guide.MessageUtils;
import app.lang.Checks;

import kotlin.jvm.functions.Function0;

public final class CaptionsDialogItem {

    public final String id;
    public final String name;
    public final Function0 onClick;
    public final boolean selected;

    public CaptionsDialogItem(String id, String name, Function0 onClick, boolean selected) {
        Checks.checkParameter(id, "id");
        Checks.checkParameter(name, "name");
        this.id = id;
        this.name = name;
        this.onClick = onClick;
        this.selected = selected;
    }

    public int hashCode() {
        int idHash = id.hashCode() * 31;
        // The id hash, already multiplied by 31, is combined with the name by a helper, and the
        // result then takes the handler hash and the selected flag in the same multiply-by-31
        // chain.
        int nameHash = MessageUtils.hashStep(name, idHash, 31);
        return Boolean.hashCode(selected) + ((onClick.hashCode() + nameHash) * 31);
    }

    public String toString() {
        return "CaptionsDialogItem(id=" + id + ", name=" + name + ", onClick=" + onClick + ", selected=" + selected + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionsDialogItem)) {
            return false;
        }
        CaptionsDialogItem captionsDialogItem = (CaptionsDialogItem) obj;
        return Checks.areEqual(id, captionsDialogItem.id) && Checks.areEqual(name, captionsDialogItem.name) && Checks.areEqual(onClick, captionsDialogItem.onClick) && selected == captionsDialogItem.selected;
    }
}
