/*
 * Hands out the single PendingGroupSerializer instance for PendingGroup.
 */
package app.domain.entities;

import kotlinx.serialization.KSerializer;

public final class PendingGroupCompanion {
    public final KSerializer serializer() {
        return PendingGroupSerializer.INSTANCE;
    }
}
