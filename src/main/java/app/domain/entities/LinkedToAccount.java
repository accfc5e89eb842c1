/*
 * Sync status recording a user uid and the instant of its latest sync. The mask constructor serves
 * LinkedToAccountSerializer.deserialize and completes only when both fields were read. The plain
 * constructor passes each argument to g9.b_2.A before storing it.
 */
package app.domain.entities;

@Oa.i_2
public final class LinkedToAccount implements SyncStatus {
    public static final LinkedToAccountCompanion Companion = new LinkedToAccountCompanion();
    public final String userUid;
    public final kotlinx.datetime.Instant latestSyncDate;

    public LinkedToAccount(int bitMask, String userUid, kotlinx.datetime.Instant latestSyncDate) {
        // Bit 1 marks userUid and bit 2 latestSyncDate; a mask of 2 means userUid never arrived,
        // so construction ends in a throw.
        if (3 != (bitMask & 3)) {
            g9.b_2.d1(bitMask, 3, LinkedToAccountSerializer.descriptor);
            throw null;
        }
        this.userUid = userUid;
        this.latestSyncDate = latestSyncDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkedToAccount)) {
            return false;
        }
        LinkedToAccount that = (LinkedToAccount) obj;
        String otherUserUid = that.userUid;
        if (!g9.b_2.m(this.userUid, otherUserUid)) {
            return false;
        }
        if (!g9.b_2.m(latestSyncDate, that.latestSyncDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 and adds the second hash, over the same two fields equals compares,
        // keeping equal objects at equal hashes.
        int h = userUid.hashCode() * 31;
        return latestSyncDate.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "LinkedToAccount(userUid=" + userUid + ", latestSyncDate=" + latestSyncDate + ")";
    }

    public LinkedToAccount(String userUid, kotlinx.datetime.Instant latestSyncDate) {
        g9.b_2.A(userUid, "userUid");
        g9.b_2.A(latestSyncDate, "latestSyncDate");
        this.userUid = userUid;
        this.latestSyncDate = latestSyncDate;
    }
}
