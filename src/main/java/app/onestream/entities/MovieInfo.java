/*
 * Holds one movie's detail record of fifteen fields and supports kotlinx.serialization through
 * MovieInfoSerializer, which Companion returns. The serializer decodes each element into a local
 * and records the element indexes it saw in a bitmask. It then passes that mask and the values to
 * the constructor, which builds no object unless all fifteen bits are set. Field order carries
 * meaning: the constructor parameters, the typeSerializers slots, the descriptor element indexes
 * and the toString keys all follow the same order, 0 to 14.
 */
package app.onestream.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class MovieInfo {

	public static final MovieInfoCompanion Companion = new MovieInfoCompanion();
	/**
	 * There is one slot per element index. Only slot 10 (backdropPath) and slot 14 (categories)
	 * hold a serializer, built from StringSerializer and IntSerializer respectively, and
	 * MovieInfoSerializer reads exactly these two slots for the list fields. Moving a field means
	 * moving its slot too.
	 */
	public static final KSerializer[] typeSerializers = {null, null, null, null, null, null, null, null, null, null,
			new Ra.d_2(StringSerializer.INSTANCE, 0), null, null, null, new Ra.d_2(IntSerializer.INSTANCE, 0)};

	public final String movieImage;

	public final Long tmdbId;

	public final String backdrop;

	public final String youtubeTrailer;

	public final String genre;

	public final String plot;

	public final String cast;

	public final Double rating;

	public final String director;

	public final String releaseDate;

	/**
	 * Element 10; unlike the scalar fields it goes through the non-nullable encode and decode
	 * calls and is hashed without a null check.
	 */
	public final List backdropPath;

	public final Integer durationSecs;

	public final String duration;

	public final Integer isAdult;

	public final List categories;

	/**
	 * seenFields carries bit i for element index i, as built by MovieInfoSerializer.deserialize.
	 * The mask 32767 is 0x7FFF, the low fifteen bits, and bits above 14 are ignored by the AND.
	 * Example: a payload lacking plot (index 5) gives 32767 - 32 = 32735, which differs from
	 * 32767, so construction fails.
	 */
	public MovieInfo(int seenFields, String movieImage, Long tmdbId, String backdrop, String youtubeTrailer, String genre, String plot, String cast, Double rating, String director, String releaseDate, List backdropPath, Integer durationSecs, String duration, Integer isAdult, List categories) {
		// all 15 elements are required
		if (32767 != (seenFields & 32767)) {
			// When a bit is missing, control goes to g9.b_2.d1 with the mask and the descriptor,
			// and the throw null after it means the constructor never returns normally on this
			// path.
			g9.b_2.d1(seenFields, 32767, MovieInfoSerializer.descriptor);
			throw null;
		} else {
			this.movieImage = movieImage;
			this.tmdbId = tmdbId;
			this.backdrop = backdrop;
			this.youtubeTrailer = youtubeTrailer;
			this.genre = genre;
			this.plot = plot;
			this.cast = cast;
			this.rating = rating;
			this.director = director;
			this.releaseDate = releaseDate;
			this.backdropPath = backdropPath;
			this.durationSecs = durationSecs;
			this.duration = duration;
			this.isAdult = isAdult;
			this.categories = categories;
		}
	}

	@Override
	public final String toString() {
		// Keys use the serial element names rather than the Java field names, after the prefix
		// Info.
		return "Info(movie_image=" + this.movieImage + ", tmdb_id=" + this.tmdbId + ", backdrop=" + this.backdrop + ", youtube_trailer=" + this.youtubeTrailer + ", genre=" + this.genre + ", plot=" + this.plot + ", cast=" + this.cast + ", rating=" + this.rating + ", director=" + this.director + ", release_date=" + this.releaseDate + ", backdrop_path=" + this.backdropPath + ", duration_secs=" + this.durationSecs + ", duration=" + this.duration + ", is_adult=" + this.isAdult + ", categories=" + this.categories + ")";
	}

	@Override
	public final int hashCode() {
		// Folds the fields in element order with multiplier 31; null scalars contribute 0, while
		// backdropPath and categories are hashed directly and so must be non-null here.
		int result = this.movieImage == null ? 0 : this.movieImage.hashCode();
		result = result * 31 + (this.tmdbId == null ? 0 : this.tmdbId.hashCode());
		result = result * 31 + (this.backdrop == null ? 0 : this.backdrop.hashCode());
		result = result * 31 + (this.youtubeTrailer == null ? 0 : this.youtubeTrailer.hashCode());
		result = result * 31 + (this.genre == null ? 0 : this.genre.hashCode());
		result = result * 31 + (this.plot == null ? 0 : this.plot.hashCode());
		result = result * 31 + (this.cast == null ? 0 : this.cast.hashCode());
		result = result * 31 + (this.rating == null ? 0 : this.rating.hashCode());
		result = result * 31 + (this.director == null ? 0 : this.director.hashCode());
		result = result * 31 + (this.releaseDate == null ? 0 : this.releaseDate.hashCode());
		result = result * 31 + this.backdropPath.hashCode();
		result = result * 31 + (this.durationSecs == null ? 0 : this.durationSecs.hashCode());
		result = result * 31 + (this.duration == null ? 0 : this.duration.hashCode());
		result = result * 31 + (this.isAdult == null ? 0 : this.isAdult.hashCode());
		return result * 31 + this.categories.hashCode();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MovieInfo)) {
			return false;
		} else {
			MovieInfo that = (MovieInfo) other;
			// Fields are compared in element order, and the first mismatch reported by g9.b_2.m
			// returns false.
			if (!g9.b_2.m(this.movieImage, that.movieImage)) {
				return false;
			} else if (!g9.b_2.m(this.tmdbId, that.tmdbId)) {
				return false;
			} else if (!g9.b_2.m(this.backdrop, that.backdrop)) {
				return false;
			} else if (!g9.b_2.m(this.youtubeTrailer, that.youtubeTrailer)) {
				return false;
			} else if (!g9.b_2.m(this.genre, that.genre)) {
				return false;
			} else if (!g9.b_2.m(this.plot, that.plot)) {
				return false;
			} else if (!g9.b_2.m(this.cast, that.cast)) {
				return false;
			} else if (!g9.b_2.m(this.rating, that.rating)) {
				return false;
			} else if (!g9.b_2.m(this.director, that.director)) {
				return false;
			} else if (!g9.b_2.m(this.releaseDate, that.releaseDate)) {
				return false;
			} else if (!g9.b_2.m(this.backdropPath, that.backdropPath)) {
				return false;
			} else if (!g9.b_2.m(this.durationSecs, that.durationSecs)) {
				return false;
			} else if (!g9.b_2.m(this.duration, that.duration)) {
				return false;
			} else if (!g9.b_2.m(this.isAdult, that.isAdult)) {
				return false;
			} else {
				return g9.b_2.m(this.categories, that.categories);
			}
		}
	}
}
