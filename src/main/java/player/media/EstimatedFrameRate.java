/*
 * Immutable FrameRate holding one float. Because equality requires this exact type, it never
 * equals a RealFrameRate with the same number.
 */
package player.media;

public final class EstimatedFrameRate implements FrameRate {

    public EstimatedFrameRate(float value) {
        this.value = value;
    }

    /**
     * Factory equivalent to the constructor; each call creates a new instance.
     */
    public static final EstimatedFrameRate ofValue(float hz) {
        return new EstimatedFrameRate(hz);
    }

    @Override
    public final float getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "Estimated(value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = false;
        if (object instanceof EstimatedFrameRate) {
            EstimatedFrameRate estimatedFrameRate = (EstimatedFrameRate) object;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
            // matches the floatToIntBits hash, so equal objects hash alike.
            if (Float.compare(this.value, estimatedFrameRate.value) == 0) {
                z = true;
            }
        }
        return z;
    }

    public final float value;
}
