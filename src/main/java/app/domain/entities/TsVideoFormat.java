/*
 * VideoFormat variant whose value defaults to ts. Its Companion is a VideoFormatCompanion, and the
 * deserializing constructor reports a missing value against VideoFormatSerializer.DESCRIPTOR.
 */
package app.domain.entities;

@Oa.i_2
public final class TsVideoFormat extends VideoFormat {
    public static final VideoFormatCompanion Companion = new VideoFormatCompanion();

    public final String value;

    /**
     * VideoFormatCompanion.fromString builds this for ts in any letter case.
     */
    public TsVideoFormat() {
        this.value = "ts";
    }

    public TsVideoFormat(int seen, String value) {
        super();
        if (1 != (seen & 1)) {
            g9.b_2.d1(seen, 1, VideoFormatSerializer.DESCRIPTOR);
            throw null;
        }
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TsVideoFormat)) {
            return false;
        }
        return g9.b_2.m(this.value, ((TsVideoFormat) obj).value);
    }

    @Override
    public final int hashCode() {
        // Equality and hash both rest on value alone.
        return this.value.hashCode();
    }
}
