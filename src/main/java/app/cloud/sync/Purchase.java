/*
 * Holds one purchase's id and Instant date, built from a field mask, with value equality, hashing
 * and a string form over both.
 */
package app.cloud.sync;

@Oa.i_2
public final class Purchase {
    public static final PurchaseCompanion Companion = new PurchaseCompanion();
    public final String id;
    public final kotlinx.datetime.Instant date;

    public Purchase(int seen, String id, kotlinx.datetime.Instant date) {
        // both fields are required
        if (3 != (seen & 3)) {
            // seen & 3 keeps the two field bits: seen 1 (date missing) gives 1 and lands here,
            // while 7 gives 3 and passes. If d1 returns, throw null raises NullPointerException.
            g9.b_2.d1(seen, 3, PurchaseSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) o;
        String otherId = purchase.id;
        if (!g9.b_2.m(this.id, otherId)) {
            return false;
        }
        if (!g9.b_2.m(date, purchase.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = id.hashCode() * 31;
        return date.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Purchase(id=" + id + ", date=" + date + ")";
    }
}
