package app.domain.entities;

/**
 * The mkv format; made directly, its value is "mkv".
 */
@Oa.i_2
public final class MkvVideoFormat extends VideoFormat {
    public final String value;

    public MkvVideoFormat() {
        this.value = "mkv";
    }

    /**
     * Decoding path: the value bit (mask 1) must be set, or the call throws.
     */
    public MkvVideoFormat(int seen, String value) {
        if (1 != (seen & 1)) {
            g9.b_2.d1(seen, 1, MkvSerializer.descriptor);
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
        if (!(obj instanceof MkvVideoFormat)) {
            return false;
        }
        return g9.b_2.m(this.value, ((MkvVideoFormat) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
