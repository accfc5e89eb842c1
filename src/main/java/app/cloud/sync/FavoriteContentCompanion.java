/*
 * Returns the one static FavoriteContentSerializer.INSTANCE to every caller.
 */
package app.cloud.sync;

public final class FavoriteContentCompanion {
    public final Oa.b_2 serializer() {
        return FavoriteContentSerializer.INSTANCE;
    }
}
