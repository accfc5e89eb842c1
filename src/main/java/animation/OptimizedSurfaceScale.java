/*
 * Immutable set of three scale factors, one per surface state. Equality, hashing and text form are
 * all value-based, so equal scales compare and hash alike.
 */
package animation;

import app.collections.t_2;

public final class OptimizedSurfaceScale {
    public final float focused;
    public final float pressed;
    public final float regular;

    /**
     * Arguments map by position: the first goes to focused, the second to pressed and the third to
     * regular.
     */
    public OptimizedSurfaceScale(float over, float ev, float drag) {
        this.focused = over;
        this.pressed = ev;
        this.regular = drag;
    }

    @Override
    public String toString() {
        return "OptimizedSurfaceScale(focused=" + this.focused + ", pressed=" + this.pressed + ", regular=" + this.regular + ")";
    }

    @Override
    public int hashCode() {
        return (Float.floatToIntBits(this.regular) + t_2.b(this.pressed, Float.floatToIntBits(this.focused) * 31, 31));
    }

    @Override
    public boolean equals(Object later) {
        if (this == later) return true;
        if (!(later instanceof OptimizedSurfaceScale)) return false;
        OptimizedSurfaceScale layer = (OptimizedSurfaceScale) later;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals in line with the floatToIntBits hashing of focused and regular.
        if (Float.compare(this.focused, layer.focused) != 0) {
            return false;
        }
        if (Float.compare(this.pressed, layer.pressed) != 0) {
            return false;
        }
        return Float.compare(this.regular, layer.regular) == 0;
    }
}
