/*
 * Holds one episode as a download origin: two CategoryKey ids, the series name, the season and the
 * episode number. Instances come through the serializer, which passes a bitmask of the fields it
 * read. The constructor refuses any mask that is missing one of the five bits. equals, hashCode
 * and toString cover all five fields in the same order.
 */
package domain.download;

import app.domain.entities.CategoryKey;

@Oa.i_2
public final class Episode implements Origin {
    public static final EpisodeCompanion Companion = new EpisodeCompanion();
    public final CategoryKey episodeId;
    public final CategoryKey seriesId;
    public final String seriesName;
    public final int season;
    public final int num;

    public Episode(int seen, CategoryKey episodeId, CategoryKey seriesId, String seriesName, int season, int num) {
        // All five fields are required
        if (31 != (seen & 31)) {
            // Example: a mask of 15 (num never read) gives 15 & 31 = 15, so this branch runs and
            // construction never completes, because throw null stops it even if d1 returns.
            g9.b_2.d1(seen, 31, EpisodeSerializer.descriptor);
            throw null;
        }
        this.episodeId = episodeId;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.season = season;
        this.num = num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) other;
        return g9.b_2.m(this.episodeId, episode.episodeId) && g9.b_2.m(this.seriesId, episode.seriesId) && g9.b_2.m(this.seriesName, episode.seriesName) && this.season == episode.season && this.num == episode.num;
    }

    @Override
    public final int hashCode() {
        int episodeHash = this.episodeId.hashCode() * 31;
        int combined = (this.seriesId.hashCode() + episodeHash) * 31;
        return (((combined + this.seriesName.hashCode()) * 31) + this.season) * 31 + this.num;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Episode(episodeId=").append(this.episodeId).append(", seriesId=").append(this.seriesId)
                .append(", seriesName=").append(this.seriesName).append(", season=").append(this.season).append(", num=").append(this.num).append(")").toString();
    }
}
