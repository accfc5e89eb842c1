/*
 * Media navigation target for one episode within a series, plus a flag for whether playback is
 * requested. Equality needs series, episode and playback all to match, and the hash folds them in
 * that order.
 */
package app.navigation;

import app.domain.entities.CategoryKey;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeDestination implements MediaDestination {

    public final CategoryKey episode;

    public final boolean playback;

    public final CategoryKey series;

    public EpisodeDestination(CategoryKey series, CategoryKey episode, boolean playback) {
        // Both keys are required, since hashCode calls hashCode on each of them without a null
        // check.
        Intrinsics.checkNotNullParameter(series, "series");
        Intrinsics.checkNotNullParameter(episode, "episode");
        this.series = series;
        this.episode = episode;
        this.playback = playback;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpisodeDestination)) return false;
        EpisodeDestination episodeDestination = (EpisodeDestination) other;
        if (!Intrinsics.areEqual(this.series, episodeDestination.series)) return false;
        if (!Intrinsics.areEqual(this.episode, episodeDestination.episode)) return false;
        // Same series and episode with a different playback flag makes a different destination.
        if (this.playback == episodeDestination.playback) return true;
        return false;
    }

    public final int hashCode() {
        // 31-based fold over series, episode and playback: with series hash 2, episode hash 5 and
        // playback true (Boolean.hashCode gives 1231), the result is (5 + 62) * 31 + 1231 = 3308.
        return ((this.episode.hashCode() + (this.series.hashCode() * 31)) * 31) + Boolean.hashCode(this.playback);
    }

    public final String toString() {
        return "Episode(series=" + this.series + ", episode=" + this.episode + ", playback=" + this.playback + ")";
    }
}
