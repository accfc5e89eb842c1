/*
 * Holds one episode record of seven nullable fields with value semantics: equality and hash cover
 * every field, and toString prints them under their snake_case serial names. Two constructors fill
 * the same fields. The one taking a presence mask is what XtreamEpisode.deserialize calls, and it
 * builds nothing unless all seven fields were seen. The static Companion hands out
 * XtreamEpisode.INSTANCE as the serializer.
 */
package app.xtream.entities;

@Oa.i_2
public final class Episode {
    public final Long id;
    public final Integer episodeNum;
    public final Long added;
    public final Integer season;
    public final String title;
    public final String containerExtension;
    public final Info info;

    public static final EpisodeCompanion Companion = new EpisodeCompanion();

    /**
     * seen1 carries one bit per field, set by XtreamEpisode.deserialize as id=1, episode_num=2,
     * added=4, season=8, title=16, container_extension=32, info=64.
     */
    public Episode(int seen1, Long id, Integer episodeNum, Long added, Integer season, String title, String containerExtension, Info info) {
        // Only the low seven bits are tested, and all of them must be set. A mask of 63 (info
        // missing) gives 63 != 127 and is rejected, while 255 passes because 255 & 0x7f = 127. If
        // g9.b_2.d1 returns, throw null raises a NullPointerException, so no half-filled Episode
        // is produced.
        if (127 != (seen1 & 0x7f)) {
            g9.b_2.d1(seen1, 127, XtreamEpisode.descriptor);
            throw null;
        }
        this.id = id;
        this.episodeNum = episodeNum;
        this.added = added;
        this.season = season;
        this.title = title;
        this.containerExtension = containerExtension;
        this.info = info;
    }

    @Override
    public String toString() {
        return "Episode(id=" + this.id + ", episode_num=" + this.episodeNum + ", added=" + this.added + ", season=" + this.season + ", title=" + this.title + ", container_extension=" + this.containerExtension + ", info=" + this.info + ")";
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold in field order, where a null field adds 0 and int overflow
        // wraps silently.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.episodeNum == null ? 0 : this.episodeNum.hashCode());
        result = result * 31 + (this.added == null ? 0 : this.added.hashCode());
        result = result * 31 + (this.season == null ? 0 : this.season.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.containerExtension == null ? 0 : this.containerExtension.hashCode());
        return result * 31 + (this.info == null ? 0 : this.info.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Episode)) {
            return false;
        } else {
            Episode that = (Episode)other;
            return g9.b_2.m(this.id, that.id) && g9.b_2.m(this.episodeNum, that.episodeNum) && g9.b_2.m(this.added, that.added) && g9.b_2.m(this.season, that.season) && g9.b_2.m(this.title, that.title) && g9.b_2.m(this.containerExtension, that.containerExtension) && g9.b_2.m(this.info, that.info);
        }
    }

    /**
     * This constructor builds the object directly with no presence check, so any field may be
     * null.
     */
    public Episode(Long id, Integer episodeNum, Long added, Integer season, String title, String containerExtension, Info info) {
        this.id = id;
        this.episodeNum = episodeNum;
        this.added = added;
        this.season = season;
        this.title = title;
        this.containerExtension = containerExtension;
        this.info = info;
    }
}
