/*
 * Immutable value describing one clickable action: an id, an icon, a label and a click callback.
 * Equality, hashing and the text form are all built from those four fields, so two actions match
 * only when every field matches.
 */
package app.detail;

import app.guide.MessageUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Action {
    public final String actionId;
    public final ImageVector image;
    public final Function1 onClick;
    public final String text;

    public Action(String actionId, ImageVector image, String text, Function1 onClick) {
        this.actionId = actionId;
        this.image = image;
        this.text = text;
        this.onClick = onClick;
    }

    /**
     * Each field is compared with Intrinsics.areEqual, which treats two nulls as equal; onClick is
     * compared with its own equals, so two separately created callbacks usually differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Action)) {
            return false;
        }
        Action action = (Action) obj;
        if (!Intrinsics.areEqual(this.actionId, action.actionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, action.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, action.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClick, action.onClick)) {
            return false;
        }
        return true;
    }

    /**
     * actionId, image and onClick must be non-null here because their hashCode is called directly.
     * With an actionId hash of 2 and an image hash of 5, the seed is (5 + 62) * 31 = 2077.
     * combineHash mixes that seed with text, and then onClick's hash is added.
     */
    @Override
    public final int hashCode() {
        return this.onClick.hashCode() + MessageUtils.combineHash(this.text, (this.image.hashCode() + (this.actionId.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The label printed for actionId is "id", not the field name.
        StringBuilder sb = new StringBuilder();
        sb.append("Action(id=");
        sb.append(this.actionId);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
