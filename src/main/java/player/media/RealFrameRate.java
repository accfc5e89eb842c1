/*
 * Immutable FrameRate holding one float. Equality requires another RealFrameRate, so it never
 * equals an EstimatedFrameRate with the same value.
 */
package player.media;

public final class RealFrameRate implements FrameRate {

    public RealFrameRate(float value) {
        this.value = value;
    }

    @Override
    public final float getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "Real(value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = false;
        if (object instanceof RealFrameRate) {
            RealFrameRate realFrameRate = (RealFrameRate) object;
            // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, which
            // agrees with the bit-based hash.
            if (Float.compare(this.value, realFrameRate.value) == 0) {
                z = true;
            }
        }
        return z;
    }

    public final float value;
}
