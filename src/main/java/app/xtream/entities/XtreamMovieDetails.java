/*
 * Pairs a MovieInfo with a MovieData to describe one movie, and leaves equality and hashing to
 * those two nested types. The bit-mask constructor, used when decoding, requires both parts to be
 * present.
 */
package app.xtream.entities;

import kotlinx.serialization.Serializable;
import support.KotlinSupport;

@Serializable
public final class XtreamMovieDetails {
    public static final XtreamMovieDetailsCompanion Companion = new XtreamMovieDetailsCompanion();
    public final MovieData data;
    public final MovieInfo info;

    public XtreamMovieDetails(MovieInfo info2, MovieData data2) {
        this.info = info2;
        this.data = data2;
    }

    /**
     * The mask value 3 covers two bits, one per part; a mask of 1 or 2 means one part is missing,
     * and the error path runs.
     */
    public XtreamMovieDetails(int seen, MovieInfo info2, MovieData data2) {
        // both elements are required
        if (3 == (seen & 3)) {
            this.info = info2;
            this.data = data2;
            return;
        }
        KotlinSupport.throwMissingFieldException(seen, 3, XtreamMovieDetailsSerializer.descriptor);
        // A throw closes this path so the final fields can never stay unassigned.
        throw null;
    }

    @Override
    public final int hashCode() {
        MovieInfo movieInfo = this.info;
        int i = 0;
        // Info's hash is multiplied by 31 and data's hash is added, so a null part contributes 0.
        int hashCode = (movieInfo == null ? 0 : movieInfo.hashCode()) * 31;
        MovieData movieData = this.data;
        if (movieData != null) {
            i = movieData.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamMovieDetails)) {
            return false;
        }
        XtreamMovieDetails xtreamMovieDetails = (XtreamMovieDetails) other;
        if (!KotlinSupport.areEqual((Object) this.info, (Object) xtreamMovieDetails.info) || !KotlinSupport.areEqual((Object) this.data, (Object) xtreamMovieDetails.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "XtreamMovieDetails(info=" + this.info + ", movie_data=" + this.data + ")";
    }
}
