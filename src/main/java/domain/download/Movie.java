/*
 * Holds a movie as a download origin by key and name, built from a bitmask of decoded fields that
 * must include both bit 1 and bit 2.
 */
package domain.download;

import app.domain.entities.CategoryKey;

@Oa.i_2
public final class Movie implements Origin {
    public static final MovieCompanion Companion = new MovieCompanion();
    public final CategoryKey id;
    public final String name;

    public Movie(int seen, CategoryKey id, String name) {
        // Both fields are required
        if (3 != (seen & 3)) {
            g9.b_2.d1(seen, 3, MovieSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Movie)) {
            return false;
        }
        Movie movie = (Movie) other;
        return g9.b_2.m(this.id, movie.id) && g9.b_2.m(this.name, movie.name);
    }

    @Override
    public final int hashCode() {
        // Example: an id hashing to 2 and a name hashing to 5 give 5 + 2 * 31 = 67; larger values
        // wrap in int arithmetic.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Movie(id=" + this.id + ", name=" + this.name + ")";
    }
}
