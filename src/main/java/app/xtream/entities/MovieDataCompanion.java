package app.xtream.entities;

import serialization.KSerializer;

/**
 * Entry point for obtaining the serializer of MovieData.
 */
public final class MovieDataCompanion {
    public final KSerializer serializer() {
        return MovieDataSerializer.INSTANCE;
    }
}
