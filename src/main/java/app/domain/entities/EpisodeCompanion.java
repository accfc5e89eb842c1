/*
 * Hands callers the shared EpisodeSerializer through serializer().
 */
package app.domain.entities;

import kotlinx.serialization.KSerializer;

public final class EpisodeCompanion {
    public final KSerializer serializer() {
        return EpisodeSerializer.INSTANCE;
    }
}
