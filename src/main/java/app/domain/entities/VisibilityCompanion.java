/*
 * Hands callers the shared VisibilitySerializer through serializer().
 */
package app.domain.entities;

import kotlinx.serialization.KSerializer;

public final class VisibilityCompanion {
    public final KSerializer serializer() {
        return VisibilitySerializer.INSTANCE;
    }
}
