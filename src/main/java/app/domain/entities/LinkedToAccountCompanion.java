/*
 * Hands out the shared LinkedToAccountSerializer instance for LinkedToAccount values.
 */
package app.domain.entities;

public final class LinkedToAccountCompanion {
    public final Oa.b_2 serializer() {
        return LinkedToAccountSerializer.INSTANCE;
    }
}
