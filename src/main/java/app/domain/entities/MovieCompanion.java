/*
 * Returns the one shared MovieSerializer that encodes and decodes Movie.
 */
package app.domain.entities;

public final class MovieCompanion {
    public final Oa.b_2 serializer() {
        return MovieSerializer.INSTANCE;
    }
}
