package app.sync3;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

/**
 * Compose foundation's BringIntoViewSpec (how far a scrolling container moves to bring an item into view, and how),
 * under the name app/flow3's SpringSpec implements it by, with its two members under SpringSpec's names.
 */
public interface SpringPhysics extends BringIntoViewSpec {
    float calculateDistance(float offset, float size, float containerSize);

    app.ui5.AnimationSpec getAnimationSpec();

    @Override
    default float calculateScrollDistance(float offset, float size, float containerSize) {
        return calculateDistance(offset, size, containerSize);
    }

    @Override
    default AnimationSpec<Float> getScrollAnimationSpec() {
        return getAnimationSpec();
    }
}
