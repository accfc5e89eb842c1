package app.domain.entities;

/**
 * The mp4 format; made directly, its value is "mp4".
 */
@Oa.i_2
public final class Mp4VideoFormat extends VideoFormat {
    public final String value;

    public Mp4VideoFormat() {
        this.value = "mp4";
    }

    /**
     * Decoding path: the value bit (mask 1) must be set, or the call throws.
     */
    public Mp4VideoFormat(int seen, String value) {
        if (1 != (seen & 1)) {
            g9.b_2.d1(seen, 1, Mp4Serializer.descriptor);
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
        if (!(obj instanceof Mp4VideoFormat)) {
            return false;
        }
        return g9.b_2.m(this.value, ((Mp4VideoFormat) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
