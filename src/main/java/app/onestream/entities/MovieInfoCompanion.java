/*
 * Returns the shared MovieInfoSerializer instance as MovieInfo's serializer.
 */
package app.onestream.entities;

import kotlinx.serialization.KSerializer;

public final class MovieInfoCompanion {

    public final KSerializer serializer() {
        return MovieInfoSerializer.INSTANCE;
    }
}
