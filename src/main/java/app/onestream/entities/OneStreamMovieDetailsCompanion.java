/*
 * Returns the single shared OneStreamMovieDetailsSerializer instance from serializer().
 */
package app.onestream.entities;

public final class OneStreamMovieDetailsCompanion {
    public final Oa.b_2 serializer() {
        return OneStreamMovieDetailsSerializer.INSTANCE;
    }
}
