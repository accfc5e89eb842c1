/*
 * Represents the favorites group of one content type with a count, as a SystemGroup and
 * SimpleItem. FavoritesSerializer builds it through the mask constructor, which requires the type
 * and sets count to 0 when it is absent. The other constructors take the type directly, and count
 * defaults to 0 when it is omitted.
 */
package app.domain.entities;

import Oa.b_2;

@Oa.i_2
public final class Favorites implements SystemGroup, SimpleItem {
    public static final FavoritesCompanion Companion = new FavoritesCompanion();
    public final long count;
    public final ContentType type;
    /**
     * Slot 0 serves type in both directions of FavoritesSerializer. Slot 1 is null because count
     * is handled there with a fixed serializer.
     */
    public static final b_2[] typeSerializers = {ContentType.Companion.serializer(), null};

    public Favorites(int seen, ContentType contentType, long count) {
        // the type is required, the count falls back to 0
        if (1 != (seen & 1)) {
            g9.b_2.d1(seen, 1, FavoritesSerializer.descriptor);
            throw null;
        }
        this.type = contentType;
        // Example: seen 1 means only type was read, so count becomes 0; seen 3 keeps the decoded
        // count.
        if ((seen & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
    }

    @Override
    public final long getCount() {
        return this.count;
    }

    @Override
    public final ContentType getType() {
        return this.type;
    }

    public Favorites(ContentType contentType) {
        this(contentType, 0L);
    }

    public Favorites(ContentType contentType, long count) {
        g9.b_2.A(contentType, "type");
        this.type = contentType;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Favorites)) {
            return false;
        }
        Favorites favorites = (Favorites) obj;
        return this.type == favorites.type && this.count == favorites.count;
    }

    @Override
    public final int hashCode() {
        // Example: count 0 hashes to 0 under Long.hashCode, leaving type.hashCode() * 31.
        return Long.hashCode(this.count) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Favorites(type=" + this.type + ", count=" + this.count + ")";
    }
}
