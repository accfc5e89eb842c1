/*
 * Navigation target for a VOD item's details, carrying one MediaItem that decides equality, the
 * hash and the printed form.
 */
package app.navigation;

import app.domain.entities.MediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class VodDetailsDestination implements Destination {

    public final MediaItem vod;

    public VodDetailsDestination(MediaItem mediaItem) {
        // The non-null check lets hashCode call vod.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(mediaItem, "vod");
        this.vod = mediaItem;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VodDetailsDestination)) return false;
        VodDetailsDestination vodDetailsDestination = (VodDetailsDestination) other;
        // Details targets for equal MediaItem values compare equal, even when they are different
        // objects.
        if (Intrinsics.areEqual(this.vod, vodDetailsDestination.vod)) return true;
        return false;
    }

    public final int hashCode() {
        return this.vod.hashCode();
    }

    public final String toString() {
        return "VodDetails(vod=" + this.vod + ")";
    }
}
