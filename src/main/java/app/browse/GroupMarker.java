/*
 * Picker option wrapping one non-null group. Equality and hash defer to that group, so two markers
 * built separately for equal groups count as the same key in a hash set or map.
 */
package app.browse;

import app.domain.entities.Group;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMarker implements PickerOption {
    public final Group value;

    public GroupMarker(Group group) {
        Intrinsics.checkNotNullParameter(group, "value");
        this.value = group;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupMarker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((GroupMarker) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "Group(value=" + this.value + ")";
    }
}
