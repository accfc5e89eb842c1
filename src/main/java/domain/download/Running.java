/*
 * Serializable status for a download in progress, carrying a float percent. Float.compare and
 * floatToIntBits agree that NaN matches NaN while 0.0f and -0.0f differ.
 */
package domain.download;

@Oa.i_2
public final class Running implements DownloadStatus {

    public static final RunningCompanion Companion = new RunningCompanion();

    public final float percent;

    public Running(int seenMask, float percent) {
        // Bit 0 marks that percent was read; a mask of 0 goes to g9.b_2.d1 with expected mask 1.
        if (1 != (seenMask & 1)) {
            g9.b_2.d1(seenMask, 1, RunningSerializer.descriptor);
            throw null;
        }
        this.percent = percent;
    }

    @Override
    public String toString() {
        return "Running(percent=" + this.percent + ")";
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.percent);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Running)) {
            return false;
        }
        return Float.compare(this.percent, ((Running) obj).percent) == 0;
    }
}
