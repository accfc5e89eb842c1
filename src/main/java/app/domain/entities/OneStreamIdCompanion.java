/*
 * Hands out the single OneStreamIdSerializer instance for OneStreamId.
 */
package app.domain.entities;

import kotlinx.serialization.KSerializer;

public final class OneStreamIdCompanion {
    public final KSerializer serializer() {
        return OneStreamIdSerializer.INSTANCE;
    }
}
