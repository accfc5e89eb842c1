/*
 * Returns the shared serializer singleton used to encode and decode MovieData.
 */
package app.xtream.entities;

import kotlinx.serialization.KSerializer;

public final class MovieDataCompanion {
    public final KSerializer serializer() {
        return MovieDataSerializer.INSTANCE;
    }
}
