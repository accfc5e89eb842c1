/*
 * Returns the one shared DescriptionSerializer that encodes and decodes Description.
 */
package app.domain.entities;

public final class DescriptionCompanion {
    public final Oa.b_2 serializer() {
        return DescriptionSerializer.INSTANCE;
    }
}
