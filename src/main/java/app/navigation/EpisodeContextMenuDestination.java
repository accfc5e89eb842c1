/*
 * Navigation target for an episode's context menu, carrying one Episode that decides equality, the
 * hash and the printed form.
 */
package app.navigation;

import app.domain.entities.Episode;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeContextMenuDestination implements Destination {

    public final Episode episode;

    public EpisodeContextMenuDestination(Episode episode) {
        // The non-null check at construction is what lets hashCode call episode.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(episode, "episode");
        this.episode = episode;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpisodeContextMenuDestination)) return false;
        EpisodeContextMenuDestination episodeContextMenuDestination = (EpisodeContextMenuDestination) other;
        // Two menus for equal Episode values count as the same target, even when they are
        // different objects.
        if (Intrinsics.areEqual(this.episode, episodeContextMenuDestination.episode)) return true;
        return false;
    }

    public final int hashCode() {
        return this.episode.hashCode();
    }

    public final String toString() {
        return "EpisodeContextMenu(episode=" + this.episode + ")";
    }
}
