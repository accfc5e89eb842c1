/*
 * Media navigation target for one movie plus a flag for whether playback is requested. Equality
 * needs both the movie key and the flag to match.
 */
package app.navigation;

import app.domain.entities.CategoryKey;
import kotlin.jvm.internal.Intrinsics;

public final class MovieDestination implements MediaDestination {

    public final CategoryKey movie;

    public final boolean playback;

    public MovieDestination(CategoryKey movie, boolean playback) {
        // The non-null movie key lets hashCode call movie.hashCode() without a check.
        Intrinsics.checkNotNullParameter(movie, "movie");
        this.movie = movie;
        this.playback = playback;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MovieDestination)) return false;
        MovieDestination movieDestination = (MovieDestination) other;
        if (!Intrinsics.areEqual(this.movie, movieDestination.movie)) return false;
        if (this.playback == movieDestination.playback) return true;
        return false;
    }

    public final int hashCode() {
        // With movie hash 7 and playback false (Boolean.hashCode gives 1237), the result is 7 * 31
        // + 1237 = 1454.
        return Boolean.hashCode(this.playback) + (this.movie.hashCode() * 31);
    }

    public final String toString() {
        return "Movie(movie=" + this.movie + ", playback=" + this.playback + ")";
    }
}
