/*
 * Holds a short and a long text, either of which may be null, with equality and hashing over both.
 * It has a plain constructor and a mask-checking one that DescriptionSerializer's deserialize
 * calls, and the Companion hands out that serializer.
 */
package app.domain.entities;

@Oa.i_2
public final class Description {
    public static final DescriptionCompanion Companion;
    public final String shortText;
    public final String longText;

    // Used by the serializer; both fields must have been read.
    public Description(final int seen, final String shortText, final String longText) {
        // Bit 0 stands for short and bit 1 for long; e.g. seen 1 means only short was read and
        // fails, while seen 7 passes because seen & 3 masks off the extra bit.
        if (3 != (seen & 3)) {
            g9.b_2.d1(seen, 3, DescriptionSerializer.descriptor);
            // throw null raises a NullPointerException if the call above returns, so no
            // Description is built from partial input.
            throw null;
        }
        this.shortText = shortText;
        this.longText = longText;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Description)) {
            return false;
        }
        final Description description = (Description)other;
        return g9.b_2.m(this.shortText, description.shortText) && g9.b_2.m(this.longText, description.longText);
    }

    @Override
    public int hashCode() {
        final String shortText = this.shortText;
        int hashCode = 0;
        int hashCode2;
        if (shortText == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = shortText.hashCode();
        }
        final String longText = this.longText;
        if (longText != null) {
            hashCode = longText.hashCode();
        }
        // Hashes as short*31 + long with 0 for a null text, so two null texts give 0.
        return hashCode2 * 31 + hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Description(short=");
        builder.append(this.shortText);
        builder.append(", long=");
        builder.append(this.longText);
        builder.append(")");
        return builder.toString();
    }

    /**
     * The plain constructor does no checks, so either text may be null.
     */
    public Description(final String shortText, final String longText) {
        this.shortText = shortText;
        this.longText = longText;
    }

    static {
        Companion = new DescriptionCompanion();
    }

    public final String getShortDescription() {
        return this.shortText;
    }

    public final String getLongDescription() {
        return this.longText;
    }
}
