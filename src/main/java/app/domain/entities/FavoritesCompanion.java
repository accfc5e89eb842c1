/*
 * Hands out the one shared FavoritesSerializer instance for favorites groups.
 */
package app.domain.entities;

import Oa.b_2;

public final class FavoritesCompanion {

    public final b_2 serializer() {
        return FavoritesSerializer.INSTANCE;
    }
}
