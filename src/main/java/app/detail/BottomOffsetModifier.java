/*
 * Reveal responder that reports a copy of the child's bounds built from its top, less a bottom
 * inset and a 24 dp margin. It does no scrolling itself.
 */
package app.detail;

import geometry.Bounds;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import scroll.RevealRequest;
import scroll.RevealResponder;
import units.ScreenDensity;

public final class BottomOffsetModifier implements RevealResponder {
    public final float $bottomInset;
    public final ScreenDensity $density;

    public BottomOffsetModifier(float bottomInset, ScreenDensity density) {
        this.$density = density;
        this.$bottomInset = bottomInset;
    }

    @Override
    public final Bounds calculateRectForParent(Bounds rect) {
        ScreenDensity $this$from$iv = this.$density;
        // With a top of 500, an inset of 100 and dpToPx(24) giving 72, the value passed is 500 -
        // 100 - 72 = 328.
        return Bounds.copy(rect, 0.0f, (rect.top - this.$bottomInset) - $this$from$iv.dpToPx(24), 0.0f, 13);
    }

    /**
     * Returns at once without suspending, so the request is handled only through the rect above.
     */
    @Override
    public final Object bringChildIntoView(RevealRequest scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
