/*
 * Holds one series entry in thirteen nullable fields: name, identifiers, artwork, plot, dates, two
 * ratings, trailer, episode run time and category. Like the movie types, it compares, hashes and
 * prints every field. It has two constructors: one for direct use, and one that takes a bit mask
 * from XtreamSeriesSerializer.deserialize and rejects the object unless every element was decoded.
 * Field order in the constructors, hashCode, equals and toString follows the serial element order,
 * with name first and tmdb_id last.
 */
package app.xtream.entities;

import kotlinx.serialization.Serializable;
import support.KotlinSupport;

@Serializable
public final class XtreamSeries {
    public static final XtreamSeriesCompanion Companion = new XtreamSeriesCompanion();
    public final String backdropPath;
    public final Long categoryId;
    public final String cover;
    /**
     * This is the only Integer field; every other number is a Long or a Double.
     */
    public final Integer episodeRunTime;
    public final Long lastModified;
    public final String name;
    public final String plot;
    public final Double rating;
    /**
     * This field is kept apart from rating; both are Doubles but map to distinct elements, rating
     * and rating_5based.
     */
    public final Double rating5Based;
    public final String releaseDate;
    public final Long seriesId;
    public final Long tmdbId;
    public final String youtubeTrailer;

    /**
     * Parameter order is the element order, so callers pass name before seriesId, unlike the
     * tmdb-first order of MovieInfo.
     */
    public XtreamSeries(String name2, Long seriesId2, String cover2, String plot2, String releaseDate2, Long lastModified2, Double rating2, Double rating5Based2, String backdropPath2, String youtubeTrailer2, Integer episodeRunTime2, Long categoryId2, Long tmdbId2) {
        this.name = name2;
        this.seriesId = seriesId2;
        this.cover = cover2;
        this.plot = plot2;
        this.releaseDate = releaseDate2;
        this.lastModified = lastModified2;
        this.rating = rating2;
        this.rating5Based = rating5Based2;
        this.backdropPath = backdropPath2;
        this.youtubeTrailer = youtubeTrailer2;
        this.episodeRunTime = episodeRunTime2;
        this.categoryId = categoryId2;
        this.tmdbId = tmdbId2;
    }

    /**
     * Thirteen required elements give a full mask of 2^13 - 1 = 8191, with bit 1 for name up to
     * bit 4096 for tmdb_id. If only episode_run_time (bit 1024) is absent, seen is 8191 - 1024 =
     * 7167, and the check fails.
     */
    public XtreamSeries(int seen, String name2, Long seriesId2, String cover2, String plot2, String releaseDate2, Long lastModified2, Double rating2, Double rating5Based2, String backdropPath2, String youtubeTrailer2, Integer episodeRunTime2, Long categoryId2, Long tmdbId2) {
        String str = name2;
        String str2 = plot2;
        // all thirteen elements are required
        if (8191 == (seen & 8191)) {
            this.name = str;
            this.seriesId = seriesId2;
            this.cover = cover2;
            this.plot = str2;
            this.releaseDate = releaseDate2;
            this.lastModified = lastModified2;
            this.rating = rating2;
            this.rating5Based = rating5Based2;
            this.backdropPath = backdropPath2;
            this.youtubeTrailer = youtubeTrailer2;
            this.episodeRunTime = episodeRunTime2;
            this.categoryId = categoryId2;
            this.tmdbId = tmdbId2;
            return;
        }
        KotlinSupport.throwMissingFieldException(seen, 8191, XtreamSeriesSerializer.descriptor);
        // Ending in a throw means this constructor can only finish by assigning every final field
        // or by throwing.
        throw null;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // The hash starts with name and multiplies the running value by 31 before adding each
        // later field; null fields add 0. With only tmdbId set to 5 and everything else null,
        // every step stays 0, and the result is Long.hashCode(5) = 5.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.seriesId;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.cover;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.plot;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.releaseDate;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l2 = this.lastModified;
        int hashCode6 = (hashCode5 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Double d = this.rating;
        int hashCode7 = (hashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.rating5Based;
        int hashCode8 = (hashCode7 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str7 = this.backdropPath;
        int hashCode9 = (hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.youtubeTrailer;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Integer num = this.episodeRunTime;
        int hashCode11 = (hashCode10 + (num == null ? 0 : num.hashCode())) * 31;
        Long l3 = this.categoryId;
        int hashCode12 = (hashCode11 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Long l4 = this.tmdbId;
        if (l4 != null) {
            i = l4.hashCode();
        }
        // tmdbId is added last without a multiply, so the final field is never scaled by 31.
        return hashCode12 + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamSeries)) {
            return false;
        }
        XtreamSeries xtreamSeries = (XtreamSeries) other;
        // The chain stops at the first differing field, so name and seriesId are compared before
        // the rest.
        if (!KotlinSupport.areEqual((Object) this.name, (Object) xtreamSeries.name) || !KotlinSupport.areEqual((Object) this.seriesId, (Object) xtreamSeries.seriesId) || !KotlinSupport.areEqual((Object) this.cover, (Object) xtreamSeries.cover) || !KotlinSupport.areEqual((Object) this.plot, (Object) xtreamSeries.plot) || !KotlinSupport.areEqual((Object) this.releaseDate, (Object) xtreamSeries.releaseDate) || !KotlinSupport.areEqual((Object) this.lastModified, (Object) xtreamSeries.lastModified) || !KotlinSupport.areEqual((Object) this.rating, (Object) xtreamSeries.rating) || !KotlinSupport.areEqual((Object) this.rating5Based, (Object) xtreamSeries.rating5Based) || !KotlinSupport.areEqual((Object) this.backdropPath, (Object) xtreamSeries.backdropPath) || !KotlinSupport.areEqual((Object) this.youtubeTrailer, (Object) xtreamSeries.youtubeTrailer) || !KotlinSupport.areEqual((Object) this.episodeRunTime, (Object) xtreamSeries.episodeRunTime) || !KotlinSupport.areEqual((Object) this.categoryId, (Object) xtreamSeries.categoryId) || !KotlinSupport.areEqual((Object) this.tmdbId, (Object) xtreamSeries.tmdbId)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String str = this.name;
        Long l = this.seriesId;
        String str2 = this.cover;
        String str3 = this.plot;
        String str4 = this.releaseDate;
        Long l2 = this.lastModified;
        Double d = this.rating;
        Double d2 = this.rating5Based;
        String str7 = this.backdropPath;
        String str8 = this.youtubeTrailer;
        Integer num = this.episodeRunTime;
        Long l3 = this.categoryId;
        Long l4 = this.tmdbId;
        // Labels use the serial names, for example rating_5based for rating5Based, so printed
        // output lines up with the encoded keys.
        return "XtreamSeries(name=" + str + ", series_id=" + l + ", cover=" + str2 + ", plot=" + str3 + ", release_date=" + str4 + ", last_modified=" + l2 + ", rating=" + d + ", rating_5based=" + d2 + ", backdrop_path=" + str7 + ", youtube_trailer=" + str8 + ", episode_run_time=" + num + ", category_id=" + l3 + ", tmdb_id=" + l4 + ")";
    }
}
