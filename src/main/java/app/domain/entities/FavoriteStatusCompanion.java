/*
 * Hands out the shared FavoriteStatusSerializer instance for FavoriteStatus values.
 */
package app.domain.entities;

public final class FavoriteStatusCompanion {
    public final Oa.b_2 serializer() {
        return FavoriteStatusSerializer.INSTANCE;
    }
}
