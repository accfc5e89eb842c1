package app.domain.entities;

/**
 * The m3u8 format; made directly, its value is "m3u8".
 */
@Oa.i_2
public final class M3u8VideoFormat extends VideoFormat {
    public static final M3u8Companion Companion = new M3u8Companion();

    public final String value;

    public M3u8VideoFormat() {
        this.value = "m3u8";
    }

    /**
     * Decoding path: the value bit (mask 1) must be set, or the call throws.
     */
    public M3u8VideoFormat(int seen, String value) {
        if (1 != (seen & 1)) {
            g9.b_2.d1(seen, 1, M3u8Serializer.descriptor);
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
        if (!(obj instanceof M3u8VideoFormat)) {
            return false;
        }
        return g9.b_2.m(this.value, ((M3u8VideoFormat) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
