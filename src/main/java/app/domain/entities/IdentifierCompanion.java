/*
 * Gives the shared IdentifierSerializer and, as the default identifier, CategoryKey.EMPTY.
 */
package app.domain.entities;

import Oa.b_2;

public final class IdentifierCompanion {

    public static CategoryKey defaultIdentifier() {
        return CategoryKey.EMPTY;
    }

    public final b_2 serializer() {
        return IdentifierSerializer.INSTANCE;
    }
}
