/*
 * Immutable change record that saves a Playback value against an episode's CategoryKey. Because it
 * implements ChangeType, Mutation and FlagUpdate, it can be passed wherever any of those types is
 * expected. Equality covers both the episode id and the playback.
 */
package app.domain.entities;

public final /* data */ class SavePlayback implements ChangeType, Mutation, FlagUpdate {

    public final CategoryKey episodeId;

    public final Playback value;

    public SavePlayback(CategoryKey episodeId, Playback value) {
        g9.b_2.A(episodeId, "episodeId");
        this.episodeId = episodeId;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavePlayback)) {
            return false;
        }
        final SavePlayback other = (SavePlayback) obj;
        if (!g9.b_2.m(this.episodeId, other.episodeId)) {
            return false;
        }
        if (!g9.b_2.m(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is episodeId.hashCode * 31 + value.hashCode, so value must be non-null for
        // hashing.
        return this.value.hashCode() + (this.episodeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SavePlayback(episodeId=" + this.episodeId + ", value=" + this.value + ")";
    }
}
