/*
 * SpringPhysics implementation whose distance depends on bounce and drag, while its animation spec
 * is built from the same fixed arguments for every instance.
 */
package app.flow3;

import app.sync3.SpringPhysics;
import app.ui5.AnimationSpec;
import app.ui5.SpringAnimation;
import app.ui5.SpringFactory;
import app.ui5.SpringParams;

public final class SpringSpec implements SpringPhysics {
    public final SpringAnimation animationSpec;
    public final float bounce;
    public final float drag;

    public SpringSpec(float bounce, float drag) {
        this.bounce = bounce;
        this.drag = drag;
        this.animationSpec = SpringFactory.create(125, 0, new SpringParams(0.25f, 0.1f, 0.25f), 2);
    }

    @Override
    public final float calculateDistance(float offset, float size, float containerSize) {
        // (size + offset) - offset equals size up to float rounding, so abs is |size|.
        float abs = Math.abs((size + offset) - offset);
        boolean fits = abs <= containerSize;
        float target = (this.bounce * containerSize) - (this.drag * abs);
        // Keep the whole item visible when it fits into the container
        if (fits && containerSize - target < abs) {
            target = containerSize - abs;
        }
        // Example: bounce 1, drag 0, offset 300, size 100 and container 1000 give target 1000,
        // which is clamped to 900, so the result is -600.
        return offset - target;
    }

    @Override
    public final AnimationSpec getAnimationSpec() {
        return this.animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpringSpec) {
            SpringSpec springSpec = (SpringSpec) obj;
            if (springSpec.bounce == this.bounce && springSpec.drag == this.drag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only bounce and drag take part in equality and hashing; the hash is 31 * bits(bounce) +
        // bits(drag).
        return Float.floatToIntBits(this.drag) + (Float.floatToIntBits(this.bounce) * 31);
    }
}
