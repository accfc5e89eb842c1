/*
 * Carries one non-null CategoryKey as both a ChannelUpdate and a FlagUpdate. Equality and hash
 * come only from that key.
 */
package app.domain.entities;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPlayback implements ChannelUpdate, FlagUpdate {
    public final CategoryKey episodeId;

    public ResetPlayback(CategoryKey episodeId) {
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        this.episodeId = episodeId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetPlayback)) {
            return false;
        }
        ResetPlayback resetPlayback = (ResetPlayback) other;
        return Intrinsics.areEqual(this.episodeId, resetPlayback.episodeId);
    }

    public final int hashCode() {
        return this.episodeId.hashCode();
    }

    public final String toString() {
        // Prints under a label other than the class name. getCategory returns the same key held in
        // episodeId.
        return "ClearPlayback(episodeId=" + this.episodeId + ")";
    }

    /** The episode whose playback is cleared; the empty key stands for every episode. */
    public final CategoryKey getCategory() {
        return this.episodeId;
    }
}
