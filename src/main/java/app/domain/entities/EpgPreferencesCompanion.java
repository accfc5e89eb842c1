/*
 * Hands out the shared EpgPreferencesSerializer instance as an Oa.b_2.
 */
package app.domain.entities;

public final class EpgPreferencesCompanion {
    public final Oa.b_2 serializer() {
        return EpgPreferencesSerializer.INSTANCE;
    }
}
