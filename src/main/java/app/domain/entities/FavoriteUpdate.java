/*
 * Carries one favorite flag as a ChangeType and FlagUpdate value. Equality, hash and text all
 * depend on that boolean only.
 */
package app.domain.entities;

public final class FavoriteUpdate implements ChangeType, FlagUpdate {
    public final boolean favorite;

    public FavoriteUpdate(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteUpdate)) {
            return false;
        }
        return this.favorite == ((FavoriteUpdate) obj).favorite;
    }

    @Override
    public final int hashCode() {
        // These are the values Boolean.hashCode gives: 1231 for true, 1237 for false.
        return this.favorite ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // The text uses the label SetFavorite rather than the class name.
        return "SetFavorite(favorite=" + this.favorite + ")";
    }

    /** The flag as the writers read it. */
    public final boolean isFavorite() {
        return this.favorite;
    }
}
