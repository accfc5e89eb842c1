/*
 * Groups one Actor with a movies list and a series list as a single value, with equality and
 * hashing over all three; each argument is handed to g9.b_2.A before it is stored. Both lists are
 * raw-typed and kept by reference as given.
 */
package app.billing;

import java.util.List;

public final class ActorFilmography {
    public final Actor actor;
    public final List movies;
    public final List series;

    public ActorFilmography(Actor actor2, List list, List list2) {
        g9.b_2.A(actor2, "actor");
        g9.b_2.A(list, "movies");
        g9.b_2.A(list2, "series");
        this.actor = actor2;
        this.movies = list;
        this.series = list2;
    }

    public final Actor getActor() {
        return this.actor;
    }

    public final List getMovies() {
        return this.movies;
    }

    public final List getSeries() {
        return this.series;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActorFilmography)) {
                return false;
            }
            ActorFilmography actorFilmography = (ActorFilmography) obj;
            if (!g9.b_2.m(this.actor, actorFilmography.actor) || !g9.b_2.m(this.movies, actorFilmography.movies) || !g9.b_2.m(this.series, actorFilmography.series)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // actor's hash times 31 seeds r.t_2.d along with movies and 31, and series' hash is added
        // last.
        return this.series.hashCode() + r.t_2.d(this.movies, this.actor.hashCode() * 31, 31);
    }

    public final String toString() {
        // The text form opens with Data( rather than with the class name.
        return "Data(actor=" + this.actor + ", movies=" + this.movies + ", series=" + this.series + ")";
    }
}
