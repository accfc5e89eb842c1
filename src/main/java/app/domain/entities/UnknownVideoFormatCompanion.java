/*
 * Hands out the shared UnknownVideoFormatSerializer instance as an Oa.b_2.
 */
package app.domain.entities;

public final class UnknownVideoFormatCompanion {
    public final Oa.b_2 serializer() {
        return UnknownVideoFormatSerializer.INSTANCE;
    }
}
