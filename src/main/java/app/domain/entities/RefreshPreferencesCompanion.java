/*
 * Hands out the shared RefreshPreferencesSerializer instance for this type.
 */
package app.domain.entities;

public final class RefreshPreferencesCompanion {
    public final Oa.b_2 serializer() {
        return RefreshPreferencesSerializer.INSTANCE;
    }
}
