package app.xtream.entities;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared serializer singleton used to encode and decode MovieInfo.
 */
public final class MovieInfoCompanion {
    public final KSerializer serializer() {
        return MovieInfoSerializer.INSTANCE;
    }
}
