/*
 * Hands out the shared VisualSerializer instance for Visual values.
 */
package app.domain.entities;

public final class VisualCompanion {
    public final Oa.b_2 serializer() {
        return VisualSerializer.INSTANCE;
    }
}
