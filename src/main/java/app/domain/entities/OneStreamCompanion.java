/*
 * Hands out the shared OneStreamSerializer instance as an Oa.b_2.
 */
package app.domain.entities;

public final class OneStreamCompanion {
    public final Oa.b_2 serializer() {
        return OneStreamSerializer.INSTANCE;
    }
}
