/*
 * Immutable pair of a favourite flag and the Instant it was recorded, with a decoding path checked
 * against FavoriteStatusSerializer's descriptor. Equality, hash and text all cover both fields.
 */
package app.domain.entities;

@Oa.i_2
public final /* data */ class FavoriteStatus {
    public static final FavoriteStatusCompanion Companion = new FavoriteStatusCompanion();
    public final boolean favorite;

    public final kotlinx.datetime.Instant date;

    // Used by the generated serializer; both fields must be present.
    public FavoriteStatus(int seen, boolean favorite, kotlinx.datetime.Instant date) {
        // Bit 0 marks favorite as decoded and bit 1 marks date. A seen of 3 means both arrived,
        // while a seen of 1 (date missing) gives 1 & 3 = 1 and is rejected.
        if (3 != (seen & 3)) {
            g9.b_2.d1(seen, 3, FavoriteStatusSerializer.descriptor);
            // throw null raises a NullPointerException, so construction never completes when a
            // field is missing.
            throw null;
        }
        this.favorite = favorite;
        this.date = date;
    }

    public FavoriteStatus(boolean favorite, kotlinx.datetime.Instant date) {
        this.favorite = favorite;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteStatus)) {
            return false;
        }
        final FavoriteStatus other = (FavoriteStatus) obj;
        if (this.favorite != other.favorite) {
            return false;
        }
        if (!g9.b_2.m(this.date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode() + (this.favorite ? 1231 : 1237) * 31;
    }

    @Override
    public final String toString() {
        return "FavoriteStatus(favorite=" + this.favorite + ", date=" + this.date + ")";
    }
}
