/*
 * Holds twelve nullable series fields with value-based equals, hashCode and toString. One
 * constructor takes the values directly with no checks. The other first takes a bitmask of decoded
 * elements, as SeriesInfoSerializer passes it, and throws unless all twelve bits are set. Every
 * field is final, so an instance does not change after construction.
 */
package app.xtream.entities;

import app.support.KotlinHelpers;

import kotlinx.serialization.Serializable;

@Serializable
public final class XtreamSeriesInfo {
    /**
     * Its serializer() returns SeriesInfoSerializer.INSTANCE.
     */
    public static final SeriesInfoCompanion Companion = new SeriesInfoCompanion();
    public final String backdropPath;
    public final Long categoryId;
    public final String cover;
    public final Integer episodeRunTime;
    public final Long lastModified;
    public final String name;
    public final String plot;
    public final Double rating;
    public final Double rating5Based;
    public final String releaseDate;
    public final Long tmdbId;
    public final String youtubeTrailer;

    /**
     * Two instances are equal only when all twelve fields match pairwise through
     * KotlinHelpers.areEqual, compared in element index order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamSeriesInfo)) {
            return false;
        }
        XtreamSeriesInfo xtreamSeriesInfo = (XtreamSeriesInfo) other;
        return KotlinHelpers.areEqual(this.tmdbId, xtreamSeriesInfo.tmdbId) && KotlinHelpers.areEqual(this.name, xtreamSeriesInfo.name) && KotlinHelpers.areEqual(this.cover, xtreamSeriesInfo.cover) && KotlinHelpers.areEqual(this.plot, xtreamSeriesInfo.plot) && KotlinHelpers.areEqual(this.releaseDate, xtreamSeriesInfo.releaseDate) && KotlinHelpers.areEqual(this.lastModified, xtreamSeriesInfo.lastModified) && KotlinHelpers.areEqual(this.rating, xtreamSeriesInfo.rating) && KotlinHelpers.areEqual(this.rating5Based, xtreamSeriesInfo.rating5Based) && KotlinHelpers.areEqual(this.backdropPath, xtreamSeriesInfo.backdropPath) && KotlinHelpers.areEqual(this.youtubeTrailer, xtreamSeriesInfo.youtubeTrailer) && KotlinHelpers.areEqual(this.episodeRunTime, xtreamSeriesInfo.episodeRunTime) && KotlinHelpers.areEqual(this.categoryId, xtreamSeriesInfo.categoryId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in index order, multiplying by 31 after each one. A null field adds 0
        // but still shifts the fields after it. With only tmdbId = 1 the result is 31 to the power
        // 11, wrapped to int range; with only categoryId = 5 it is 5.
        Long tmdbId = this.tmdbId;
        int hash = (tmdbId == null ? 0 : tmdbId.hashCode()) * 31;
        String name = this.name;
        hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String cover = this.cover;
        hash = (hash + (cover == null ? 0 : cover.hashCode())) * 31;
        String plot = this.plot;
        hash = (hash + (plot == null ? 0 : plot.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        hash = (hash + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        Long lastModified = this.lastModified;
        hash = (hash + (lastModified == null ? 0 : lastModified.hashCode())) * 31;
        Double rating = this.rating;
        hash = (hash + (rating == null ? 0 : rating.hashCode())) * 31;
        Double rating5Based = this.rating5Based;
        hash = (hash + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        hash = (hash + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        String youtubeTrailer = this.youtubeTrailer;
        hash = (hash + (youtubeTrailer == null ? 0 : youtubeTrailer.hashCode())) * 31;
        Integer episodeRunTime = this.episodeRunTime;
        hash = (hash + (episodeRunTime == null ? 0 : episodeRunTime.hashCode())) * 31;
        Long categoryId = this.categoryId;
        return hash + (categoryId != null ? categoryId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels use the wire keys rather than the field names, inside Info(...).
        return "Info(tmdb_id=" + this.tmdbId + ", name=" + this.name + ", cover=" + this.cover + ", plot=" + this.plot + ", releaseDate=" + this.releaseDate + ", last_modified=" + this.lastModified + ", rating=" + this.rating + ", rating_5based=" + this.rating5Based + ", backdrop_path=" + this.backdropPath + ", youtube_trailer=" + this.youtubeTrailer + ", episode_run_time=" + this.episodeRunTime + ", category_id=" + this.categoryId + ')';
    }

    /**
     * Takes values as they are; null is allowed for every field.
     */
    public XtreamSeriesInfo(Long tmdbId, String name, String cover, String plot, String releaseDate, Long lastModified, Double rating, Double rating5Based, String backdropPath, String youtubeTrailer, Integer episodeRunTime, Long categoryId) {
        this.tmdbId = tmdbId;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.episodeRunTime = episodeRunTime;
        this.categoryId = categoryId;
    }

    /**
     * 4095 is the low twelve bits, one per element, and bits above them are ignored. For example,
     * seenMask 4093 lacks bit 1 (name), so it throws and passes the descriptor for the error
     * message.
     */
    public XtreamSeriesInfo(int seenMask, Long tmdbId, String name, String cover, String plot, String releaseDate, Long lastModified, Double rating, Double rating5Based, String backdropPath, String youtubeTrailer, Integer episodeRunTime, Long categoryId) {
        // All twelve elements are required.
        if (4095 != (seenMask & 4095)) {
            KotlinHelpers.throwMissingFieldException(seenMask, 4095, SeriesInfoSerializer.descriptor);
            throw null;
        }
        this.tmdbId = tmdbId;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.episodeRunTime = episodeRunTime;
        this.categoryId = categoryId;
    }
}
