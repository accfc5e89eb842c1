/*
 * Trending entry holding a content type and a count, exposed through getType and getCount. When
 * built from serialized input only type is required, and a missing count falls back to 0. The
 * one-argument constructor also gives a count of 0.
 */
package app.domain.entities;

@Oa.i_2
public final class Trending implements TrendingItem, RankedItem {
    public static final TrendingCompanion Companion = new TrendingCompanion();
    public static final Oa.b_2[] serializers = {ContentType.Companion.serializer(), null};
    public final ContentType type;
    public final long count;

    public Trending(int bitMask, ContentType type, long count) {
        // Bit 1 (type) is mandatory, and bit 2 only decides whether count is taken. A mask of 1
        // gives count 0, while a mask of 3 keeps the passed count.
        if (1 != (bitMask & 1)) {
            g9.b_2.d1(bitMask, 1, TrendingGroupSerializer.descriptor);
            throw null;
        }
        this.type = type;
        if ((bitMask & 2) == 0) {
            this.count = 0L;
        } else {
            this.count = count;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Trending)) {
            return false;
        }
        Trending that = (Trending) obj;
        ContentType otherType = that.type;
        if (this.type != otherType) {
            return false;
        }
        return count == that.count;
    }

    @Override
    public final long getCount() {
        return count;
    }

    @Override
    public final ContentType getType() {
        return type;
    }

    @Override
    public final int hashCode() {
        int h = type.hashCode() * 31;
        long countBits = this.count;
        // Folds the long into an int the way Long.hashCode does, so a count of 5 adds 5.
        return h + (int) (countBits ^ countBits >>> 32);
    }

    @Override
    public final String toString() {
        return "Trending(type=" + type + ", count=" + count + ")";
    }

    public Trending(ContentType type) {
        this(type, 0L);
    }

    public Trending(ContentType type, long count) {
        g9.b_2.A(type, "type");
        this.type = type;
        this.count = count;
    }
}
