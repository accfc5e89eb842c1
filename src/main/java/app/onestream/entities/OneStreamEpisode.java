/*
 * Holds one episode record of eight nullable properties, built from a bit mask of which properties
 * arrived. The constructor checks that mask against all eight bits before storing the values.
 * equals, hashCode and toString each walk the same eight fields in declaration order. Because info
 * nests a VodInfo, comparing or hashing an episode reaches into that object's own methods.
 */
package app.onestream.entities;

import Ra.H_2;
import Ra.v0_2;

import java.util.Map;

@Oa.i_2
public final class OneStreamEpisode {
    public static final OneStreamEpisodeCompanion Companion = new OneStreamEpisodeCompanion();
    /**
     * Holds one slot per property in declaration order. Only slot 6, the links map, has an entry
     * of its own; the other seven stay null.
     */
    public static final Oa.b_2[] $childSerializers = {null, null, null, null, null, null, new H_2(v0_2.a, v0_2.a, 1), null};
    public final String id;
    public final Long tmdbId;
    public final Integer episodeNum;
    public final String title;
    public final String added;
    public final VodInfo info;
    public final Map<String, String> links;
    public final Integer season;

    /**
     * Bit i of seenFields stands for the i-th parameter after it, from id at bit 0 up to season at
     * bit 7, so 255 means all eight. For example, a mask of 127 lacks season: 127 & 255 is 127, so
     * g9.b_2.d1 is called with the mask and the descriptor before the fields are stored.
     */
    public OneStreamEpisode(int seenFields, String id, Long tmdbId, Integer episodeNum, String title, String added, VodInfo info, Map<String, String> links, Integer season) {
        // every one of the 8 properties is required
        if (255 != (seenFields & 255)) {
            g9.b_2.d1(seenFields, 255, OneStreamEpisodeSerializer.descriptor);
        }
        this.id = id;
        this.tmdbId = tmdbId;
        this.episodeNum = episodeNum;
        this.title = title;
        this.added = added;
        this.info = info;
        this.links = links;
        this.season = season;
    }

    /**
     * Compares the eight fields in declaration order through g9.b_2.m and returns false at the
     * first pair it rejects.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneStreamEpisode)) {
            return false;
        }
        OneStreamEpisode rickAndMortyEpisode = (OneStreamEpisode) obj;
        if (!g9.b_2.m(this.id, rickAndMortyEpisode.id)) {
            return false;
        }
        if (!g9.b_2.m(this.tmdbId, rickAndMortyEpisode.tmdbId)) {
            return false;
        }
        if (!g9.b_2.m(this.episodeNum, rickAndMortyEpisode.episodeNum)) {
            return false;
        }
        if (!g9.b_2.m(this.title, rickAndMortyEpisode.title)) {
            return false;
        }
        if (!g9.b_2.m(this.added, rickAndMortyEpisode.added)) {
            return false;
        }
        if (!g9.b_2.m(this.info, rickAndMortyEpisode.info)) {
            return false;
        }
        if (!g9.b_2.m(this.links, rickAndMortyEpisode.links)) {
            return false;
        }
        if (!g9.b_2.m(this.season, rickAndMortyEpisode.season)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        Long tmdbId = this.tmdbId;
        int hashCode2 = (hashCode + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        Integer episodeNum = this.episodeNum;
        int hashCode3 = (hashCode2 + (episodeNum == null ? 0 : episodeNum.hashCode())) * 31;
        String title = this.title;
        int hashCode4 = (hashCode3 + (title == null ? 0 : title.hashCode())) * 31;
        String added = this.added;
        int hashCode5 = (hashCode4 + (added == null ? 0 : added.hashCode())) * 31;
        VodInfo vodInfo = this.info;
        // Unlike the other fields, links is read without a null check, so a null links map throws
        // NullPointerException here. With every other field null, an empty links map and season 3,
        // each step stays 0 and the result is 3.
        int hashCode6 = (this.links.hashCode() + ((hashCode5 + (vodInfo == null ? 0 : vodInfo.hashCode())) * 31)) * 31;
        Integer season = this.season;
        return hashCode6 + (season != null ? season.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OneStreamEpisode(id=" + this.id + ", tmdb_id=" + this.tmdbId + ", episode_num=" + this.episodeNum + ", title=" + this.title
                + ", added=" + this.added + ", info=" + this.info + ", links=" + this.links + ", season=" + this.season + ")";
    }
}
