/*
 * Returns the single shared OneStreamMovieSerializer instance from serializer().
 */
package app.onestream.entities;

public final class OneStreamMovieCompanion {
    public final Oa.b_2 serializer() {
        return OneStreamMovieSerializer.INSTANCE;
    }
}
