/*
 * Holds one series listing entry as seventeen public final fields. Their order, from num at 0 to
 * categories at 16, is the element order that typeSerializers and the constructor's bit check
 * count in. equals, hashCode and toString each cover the same seventeen fields, so entries equal
 * under equals also hash alike.
 */
package app.onestream.entities;

/**
 * Series listing entry; all seventeen keys must be present, and backdrop_path and categories
 * must also be non-null.
 */
@Oa.i_2
public final class OneStreamSeries {
    public static final OneStreamSeriesCompanion Companion = new OneStreamSeriesCompanion();
    /**
     * Only slots 13 (backdrop_path, strings) and 16 (categories, ints) need a list serializer.
     */
    public static final kotlinx.serialization.KSerializer[] typeSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, new Ra.d_2(Ra.v0_2.a, 0), null, null, new Ra.d_2(Ra.M.a, 0)};
    public final Integer num;
    public final String name;
    public final String seriesId;
    public final Long tmdbId;
    public final String cover;
    public final String youtubeTrailer;
    public final String genre;
    public final String releaseDate;
    public final String plot;
    public final String cast;
    public final Double rating;
    public final Double rating5based;
    public final String director;
    /**
     * Index 13 is a list of strings, per typeSerializers slot 13.
     */
    public final java.util.List backdropPath;
    public final String lastModified;
    public final Integer episodeRunTime;
    /**
     * Index 16 is a list of ints, per typeSerializers slot 16.
     */
    public final java.util.List categories;

    // Used by the serializer; every key is required.
    public OneStreamSeries(int seen, Integer num, String name, String seriesId, Long tmdbId, String cover, String youtubeTrailer, String genre, String releaseDate, String plot, String cast, Double rating, Double rating5based, String director, java.util.List backdropPath, String lastModified, Integer episodeRunTime, java.util.List categories) {
        // 131071 is 2^17 − 1, one bit per field index. With every key present, seen & 131071
        // equals it. If only backdrop_path (bit 13, 8192) is absent, the result is 122879, and
        // construction stops here before any field is assigned.
        if (131071 != (seen & 131071)) {
            g9.b_2.d1(seen, 131071, OneStreamSeriesSerializer.descriptor);
            // g9.b_2.d1 gets the seen mask, the required mask and the descriptor. Should it
            // return, throw null still ends construction with a NullPointerException.
            throw null;
        }
        this.num = num;
        this.name = name;
        this.seriesId = seriesId;
        this.tmdbId = tmdbId;
        this.cover = cover;
        this.youtubeTrailer = youtubeTrailer;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.plot = plot;
        this.cast = cast;
        this.rating = rating;
        this.rating5based = rating5based;
        this.director = director;
        this.backdropPath = backdropPath;
        this.lastModified = lastModified;
        this.episodeRunTime = episodeRunTime;
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneStreamSeries)) {
            return false;
        }
        OneStreamSeries other = (OneStreamSeries) obj;
        // All seventeen fields are compared through g9.b_2.m in declaration order, and && stops at
        // the first pair that fails. Any object that is not a OneStreamSeries is unequal.
        return g9.b_2.m(this.num, other.num) && g9.b_2.m(this.name, other.name) && g9.b_2.m(this.seriesId, other.seriesId) && g9.b_2.m(this.tmdbId, other.tmdbId) && g9.b_2.m(this.cover, other.cover) && g9.b_2.m(this.youtubeTrailer, other.youtubeTrailer) && g9.b_2.m(this.genre, other.genre) && g9.b_2.m(this.releaseDate, other.releaseDate) && g9.b_2.m(this.plot, other.plot) && g9.b_2.m(this.cast, other.cast) && g9.b_2.m(this.rating, other.rating) && g9.b_2.m(this.rating5based, other.rating5based) && g9.b_2.m(this.director, other.director) && g9.b_2.m(this.backdropPath, other.backdropPath) && g9.b_2.m(this.lastModified, other.lastModified) && g9.b_2.m(this.episodeRunTime, other.episodeRunTime) && g9.b_2.m(this.categories, other.categories);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Uses the usual multiply-by-31 chain starting from num's hash, with a null field counting
        // as 0. For example, num 2 and name "a" (hash 97) give 2 × 31 + 97 = 159 before the next
        // field.
        result = (this.num == null ? 0 : this.num.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.seriesId == null ? 0 : this.seriesId.hashCode());
        result = result * 31 + (this.tmdbId == null ? 0 : this.tmdbId.hashCode());
        result = result * 31 + (this.cover == null ? 0 : this.cover.hashCode());
        result = result * 31 + (this.youtubeTrailer == null ? 0 : this.youtubeTrailer.hashCode());
        result = result * 31 + (this.genre == null ? 0 : this.genre.hashCode());
        result = result * 31 + (this.releaseDate == null ? 0 : this.releaseDate.hashCode());
        result = result * 31 + (this.plot == null ? 0 : this.plot.hashCode());
        result = result * 31 + (this.cast == null ? 0 : this.cast.hashCode());
        result = result * 31 + (this.rating == null ? 0 : this.rating.hashCode());
        result = result * 31 + (this.rating5based == null ? 0 : this.rating5based.hashCode());
        result = result * 31 + (this.director == null ? 0 : this.director.hashCode());
        // backdropPath and categories have no null check here, so hashing an instance holding null
        // in either throws NullPointerException. The constructor stores whatever values it
        // receives.
        result = result * 31 + this.backdropPath.hashCode();
        result = result * 31 + (this.lastModified == null ? 0 : this.lastModified.hashCode());
        result = result * 31 + (this.episodeRunTime == null ? 0 : this.episodeRunTime.hashCode());
        result = result * 31 + this.categories.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Labels use the JSON key names, such as series_id and rating_5based, not the Java field
        // names.
        return "OneStreamSeries(num=" + this.num + ", name=" + this.name + ", series_id=" + this.seriesId + ", tmdb_id=" + this.tmdbId + ", cover=" + this.cover + ", youtube_trailer=" + this.youtubeTrailer + ", genre=" + this.genre + ", release_date=" + this.releaseDate + ", plot=" + this.plot + ", cast=" + this.cast + ", rating=" + this.rating + ", rating_5based=" + this.rating5based + ", director=" + this.director + ", backdrop_path=" + this.backdropPath + ", last_modified=" + this.lastModified + ", episode_run_time=" + this.episodeRunTime + ", categories=" + this.categories + ")";
    }
}
