/*
 * Picker option holding one non-null channel, and the constructor throws for null. Equality and
 * hash defer to the channel, so markers built separately for equal channels are interchangeable as
 * keys.
 */
package app.browse;

import app.domain.entities.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class GroupPickerMarker implements PickerOption {
    public final Channel channel;

    public GroupPickerMarker(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupPickerMarker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, ((GroupPickerMarker) obj).channel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.channel.hashCode();
    }

    public final String toString() {
        return "GroupPicker(channel=" + this.channel + ")";
    }
}
