/*
 * VideoFormat variant that keeps an arbitrary format string. VideoFormatCompanion.fromString
 * builds it with the lower-cased input for any name it does not recognise.
 */
package app.domain.entities;

@Oa.i_2
public final class UnknownVideoFormat extends VideoFormat {
    public static final UnknownVideoFormatCompanion Companion = new UnknownVideoFormatCompanion();

    public final String value;

    public UnknownVideoFormat(String value) {
        this.value = value;
    }

    /**
     * Bit 1 of seen marks value as read. Without it g9.b_2.d1 runs and throw null follows.
     */
    public UnknownVideoFormat(int seen, String value) {
        super();
        if (1 != (seen & 1)) {
            g9.b_2.d1(seen, 1, UnknownVideoFormatSerializer.DESCRIPTOR);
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
        if (!(obj instanceof UnknownVideoFormat)) {
            return false;
        }
        return g9.b_2.m(this.value, ((UnknownVideoFormat) obj).value);
    }

    @Override
    public final int hashCode() {
        // Equal values give equal hashes, since both methods use value alone.
        return this.value.hashCode();
    }
}
