/*
 * Serializable status for a failed download, carrying a reason string and compared and hashed by
 * that string alone. Companion exposes FailedSerializer.
 */
package domain.download;

@Oa.i_2
public final class Failed implements DownloadStatus {

    public static final FailedCompanion Companion = new FailedCompanion();
    public final String reason;

    public Failed(int seenMask, String reason) {
        // Bit 0 marks that reason was read. FailedSerializer passes 0 when the field never
        // appeared, which lands here with expected mask 1.
        if (1 != (seenMask & 1)) {
            g9.b_2.d1(seenMask, 1, FailedSerializer.descriptor);
            throw null;
        }
        this.reason = reason;
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        return g9.b_2.m(this.reason, ((Failed) obj).reason);
    }

    @Override
    public String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
