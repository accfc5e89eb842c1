/*
 * Stands for a frame rate with no known value. It reports -1.0f, every instance equals every
 * other, and all share one constant hash.
 */
package player.media;

public final class UnknownFrameRate implements FrameRate {

    public UnknownFrameRate() {
    }

    @Override
    public final float getValue() {
        return -1.0f;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }

    @Override
    public final int hashCode() {
        return 1734953337;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z;
        if (this != object) {
            if (object instanceof UnknownFrameRate) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = true;
        }
        return z;
    }

    /**
     * Shared instance. The constructor is public, so other instances can exist, but equality by
     * type keeps them interchangeable.
     */
    public static final UnknownFrameRate UNKNOWN = new UnknownFrameRate();
}
