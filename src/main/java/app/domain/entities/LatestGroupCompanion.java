/*
 * Hands out the single LatestGroupSerializer instance for LatestGroup.
 */
package app.domain.entities;

import kotlinx.serialization.KSerializer;

public final class LatestGroupCompanion {
    public final KSerializer serializer() {
        return LatestGroupSerializer.INSTANCE;
    }
}
