/*
 * Holds a movie's descriptive details (artwork paths, trailer, plot, rating, release date and
 * duration) as eight nullable fields with value semantics. equals compares the fields one by one,
 * hashCode combines them with the multiply-by-31 scheme, and toString labels them with their
 * serial names. The plain constructor builds instances directly. The constructor with a leading
 * bit mask is called by MovieInfoSerializer.deserialize and refuses to build an object unless all
 * eight elements were read. XtreamMovieDetails embeds one of these alongside a MovieData.
 */
package app.xtream.entities;

import kotlinx.serialization.Serializable;
import support.KotlinSupport;

@Serializable
public final class MovieInfo {
    public static final MovieInfoCompanion Companion = new MovieInfoCompanion();
    public final String backdropPath;
    public final Long durationSecs;
    public final String movieImage;
    public final String plot;
    public final Double rating;
    public final String releaseDate;
    public final Long tmdbId;
    public final String youtubeTrailer;

    public MovieInfo(Long tmdbId2, String movieImage2, String backdropPath2, String youtubeTrailer2, String plot2, Double rating2, String releaseDate2, Long durationSecs2) {
        this.tmdbId = tmdbId2;
        this.movieImage = movieImage2;
        this.backdropPath = backdropPath2;
        this.youtubeTrailer = youtubeTrailer2;
        this.plot = plot2;
        this.rating = rating2;
        this.releaseDate = releaseDate2;
        this.durationSecs = durationSecs2;
    }

    /**
     * Bits follow element order: 1 tmdb_id, 2 movie_image, 4 backdrop_path, 8 youtube_trailer, 16
     * plot, 32 rating, 64 releasedate, 128 duration_secs. A payload without rating yields 255 - 32
     * = 223, which fails the check below.
     */
    public MovieInfo(int seen, Long tmdbId2, String movieImage2, String backdropPath2, String youtubeTrailer2, String plot2, Double rating2, String releaseDate2, Long durationSecs2) {
        String str = movieImage2;
        String str2 = backdropPath2;
        String str3 = youtubeTrailer2;
        String str4 = plot2;
        Double d = rating2;
        String str6 = releaseDate2;
        // all eight elements are required
        if (255 == (seen & 255)) {
            this.tmdbId = tmdbId2;
            this.movieImage = str;
            this.backdropPath = str2;
            this.youtubeTrailer = str3;
            this.plot = str4;
            this.rating = d;
            this.releaseDate = str6;
            this.durationSecs = durationSecs2;
            return;
        }
        KotlinSupport.throwMissingFieldException(seen, 255, MovieInfoSerializer.descriptor);
        // Ending in a throw keeps the final fields from being left unassigned on this path,
        // whatever the helper call does.
        throw null;
    }

    @Override
    public final int hashCode() {
        Long l = this.tmdbId;
        int i = 0;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.movieImage;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backdropPath;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.youtubeTrailer;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.plot;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Double d = this.rating;
        // Each step multiplies the running total by 31 before the next field is added, so swapping
        // two fields of the same type, such as movie_image and backdrop_path, changes the hash.
        int hashCode6 = (hashCode5 + (d == null ? 0 : d.hashCode())) * 31;
        String str6 = this.releaseDate;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Long l2 = this.durationSecs;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieInfo)) {
            return false;
        }
        MovieInfo movieInfo = (MovieInfo) other;
        if (!KotlinSupport.areEqual((Object) this.tmdbId, (Object) movieInfo.tmdbId) || !KotlinSupport.areEqual((Object) this.movieImage, (Object) movieInfo.movieImage) || !KotlinSupport.areEqual((Object) this.backdropPath, (Object) movieInfo.backdropPath) || !KotlinSupport.areEqual((Object) this.youtubeTrailer, (Object) movieInfo.youtubeTrailer) || !KotlinSupport.areEqual((Object) this.plot, (Object) movieInfo.plot) || !KotlinSupport.areEqual((Object) this.rating, (Object) movieInfo.rating) || !KotlinSupport.areEqual((Object) this.releaseDate, (Object) movieInfo.releaseDate) || !KotlinSupport.areEqual((Object) this.durationSecs, (Object) movieInfo.durationSecs)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        Long l = this.tmdbId;
        String str = this.movieImage;
        String str2 = this.backdropPath;
        String str3 = this.youtubeTrailer;
        String str4 = this.plot;
        Double d = this.rating;
        String str6 = this.releaseDate;
        // The label releasedate, without an underscore, mirrors the serial name the descriptor
        // uses for this field.
        return "Info(tmdb_id=" + l + ", movie_image=" + str + ", backdrop_path=" + str2 + ", youtube_trailer=" + str3 + ", plot=" + str4 + ", rating=" + d + ", releasedate=" + str6 + ", duration_secs=" + this.durationSecs + ")";
    }
}
