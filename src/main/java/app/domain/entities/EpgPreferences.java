/*
 * Serializable preference record wrapping a single EpgSource, which may be null. Callers use the
 * one-argument constructor, and EpgPreferencesSerializer uses the one with a seen mask.
 */
package app.domain.entities;

@Oa.i_2
public final class EpgPreferences {
    public static final EpgPreferencesCompanion Companion = new EpgPreferencesCompanion();

    public final EpgSource source;

    public EpgPreferences(EpgSource source) {
        this.source = source;
    }

    /**
     * Bit 1 of seen means source was read. Without it the call goes to g9.b_2.d1 and then throw
     * null, so a decoded record always had its source element.
     */
    public EpgPreferences(int seen, EpgSource source) {
        if (1 != (seen & 1)) {
            g9.b_2.d1(seen, 1, EpgPreferencesSerializer.DESCRIPTOR);
            throw null;
        }
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgPreferences)) {
            return false;
        }
        return g9.b_2.m(this.source, ((EpgPreferences) obj).source);
    }

    @Override
    public final int hashCode() {
        EpgSource epgSource = this.source;
        // A null source hashes to 0.
        if (epgSource == null) {
            return 0;
        }
        return epgSource.hashCode();
    }

    @Override
    public final String toString() {
        return "EpgPreferences(source=" + this.source + ")";
    }
}
