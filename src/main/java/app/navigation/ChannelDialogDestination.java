/*
 * Navigation target for a channel dialog that holds one ChannelWrapper. Equality and hashing
 * depend only on that wrapper, which may be null.
 */
package app.navigation;

import app.browse.ChannelWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDialogDestination implements Destination {

    public final ChannelWrapper wrapper;

    public ChannelDialogDestination(ChannelWrapper channelWrapper) {
        // Not null-checked; hashCode treats a null wrapper as zero.
        this.wrapper = channelWrapper;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelDialogDestination)) return false;
        ChannelDialogDestination channelDialogDestination = (ChannelDialogDestination) other;
        // Intrinsics.areEqual is null-aware, so two dialogs with null wrappers are equal, matching
        // their shared hash of 0.
        if (Intrinsics.areEqual(this.wrapper, channelDialogDestination.wrapper)) return true;
        return false;
    }

    public final int hashCode() {
        return this.wrapper == null ? 0 : this.wrapper.hashCode();
    }

    public final String toString() {
        return "ChannelDialog(wrapper=" + this.wrapper + ")";
    }
}
