/*
 * Hands out the shared MovieSerializer instance for Movie values.
 */
package domain.download;

public final class MovieCompanion {
    public final Oa.b_2 serializer() {
        return MovieSerializer.INSTANCE;
    }
}
