/*
 * Value object pairing a playlist id string with a PlaylistValue, with field-wise equality and
 * hashing. The two-argument constructor passes playlistId to g9.b_2.A before storing it. The
 * three-argument one takes a presence mask first and finishes only when both fields were marked
 * present.
 */
package app.domain.entities;

@Oa.i_2
public final class CategoryKey {
    public static final IdentifierCompanion Companion = new IdentifierCompanion();
    /**
     * Per-field serializer slots in declaration order; only the second slot, for value, holds a
     * serializer.
     */
    public static final Oa.b_2[] serializers = {null, PlaylistValue.Companion.serializer()};
    public static final CategoryKey EMPTY = new CategoryKey("", new CategoryId(-1L));
    public final String playlistId;
    public final PlaylistValue value;

    public CategoryKey(int bitMask, String playlistId, PlaylistValue value) {
        // Both low bits must be set, one per field; a mask of 1 (value absent) reaches the throw,
        // so no half-built key is returned.
        if (3 != (bitMask & 3)) {
            g9.b_2.d1(bitMask, 3, IdentifierSerializer.descriptor);
            throw null;
        }
        this.playlistId = playlistId;
        this.value = value;
    }

    public final String getPlaylistId() {
        return playlistId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryKey)) {
            return false;
        }
        CategoryKey that = (CategoryKey) obj;
        String otherPlaylistId = that.playlistId;
        if (!g9.b_2.m(this.playlistId, otherPlaylistId)) {
            return false;
        }
        if (!g9.b_2.m(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 and adds the second hash, over the same two fields equals compares, so
        // equal keys hash alike; a playlistId of "a" contributes 97 * 31 = 3007.
        int h = playlistId.hashCode() * 31;
        return value.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "Identifier(playlistId=" + playlistId + ", value=" + value + ")";
    }

    public CategoryKey(String playlistId, PlaylistValue value) {
        g9.b_2.A(playlistId, "playlistId");
        this.playlistId = playlistId;
        this.value = value;
    }
}
