/*
 * Reveal responder like the inset variant, but with no inset and a 48 dp margin. It reports a copy
 * of the bounds built from the top minus 48 dp in pixels.
 */
package app.detail;

import geometry.Bounds;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import scroll.RevealRequest;
import scroll.RevealResponder;
import units.ScreenDensity;

public final class BottomPaddingModifier implements RevealResponder {
    public final ScreenDensity $density;

    public BottomPaddingModifier(ScreenDensity density) {
        this.$density = density;
    }

    @Override
    public final Bounds calculateRectForParent(Bounds rect) {
        ScreenDensity $this$from$iv = this.$density;
        // If dpToPx(48) gives 144 and the top is 400, the value passed is 256.
        return Bounds.copy(rect, 0.0f, rect.top - $this$from$iv.dpToPx(48), 0.0f, 13);
    }

    /**
     * Completes immediately without suspending.
     */
    @Override
    public final Object bringChildIntoView(RevealRequest scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
