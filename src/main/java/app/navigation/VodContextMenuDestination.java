/*
 * Navigation target for a VOD item's context menu, carrying one MediaItem that decides equality,
 * the hash and the printed form.
 */
package app.navigation;

import app.domain.entities.MediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class VodContextMenuDestination implements Destination {

    public final MediaItem vod;

    public VodContextMenuDestination(MediaItem mediaItem) {
        // The non-null check lets hashCode call vod.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(mediaItem, "vod");
        this.vod = mediaItem;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VodContextMenuDestination)) return false;
        VodContextMenuDestination vodContextMenuDestination = (VodContextMenuDestination) other;
        // Menus for equal MediaItem values are the same destination, even when they are different
        // objects.
        if (Intrinsics.areEqual(this.vod, vodContextMenuDestination.vod)) return true;
        return false;
    }

    public final int hashCode() {
        return this.vod.hashCode();
    }

    public final String toString() {
        return "VodContextMenu(vod=" + this.vod + ")";
    }
}
