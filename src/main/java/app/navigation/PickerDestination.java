/*
 * Navigation target for a picker dialog with a list of values, the selected position and a request
 * id, each stored as given. All three fields take part in equality, the hash and toString.
 */
package app.navigation;

import app.guide.LazyListItems;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PickerDestination implements Destination {

    public final String requestId;

    public final int selection;

    public final List values;

    public PickerDestination(String requestId, int selection, List values) {
        this.values = values;
        this.selection = selection;
        this.requestId = requestId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PickerDestination)) return false;
        PickerDestination pickerDestination = (PickerDestination) other;
        if (!Intrinsics.areEqual(this.values, pickerDestination.values)) return false;
        // The int selection is compared directly, and the references through the null-aware
        // Intrinsics.areEqual.
        if (this.selection != pickerDestination.selection) return false;
        if (!Intrinsics.areEqual(this.requestId, pickerDestination.requestId)) return false;
        return true;
    }

    public final int hashCode() {
        // The request id's hash is added last without a multiplier: with values hash 10, selection
        // 2 and requestId hash 3, the result is (10 * 31 + 2) * 31 + 3 = 9675.
        return this.requestId.hashCode() + ((this.values.hashCode() * 31) + this.selection) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Picker(values=");
        sb.append(this.values);
        sb.append(", selection=");
        sb.append(this.selection);
        sb.append(", requestId=");
        // LazyListItems.finish adds the request id and the closing parenthesis after values and
        // selection.
        return LazyListItems.finish(sb, this.requestId, ")");
    }
}
