/*
 * Reveal responder that reports a copy of the bounds built from the top minus a fixed 240, with no
 * density conversion. It never scrolls itself.
 */
package app.detail;

import geometry.Bounds;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import scroll.RevealRequest;
import scroll.RevealResponder;

public final class FixedBottomInsetModifier implements RevealResponder {
    @Override
    public final Bounds calculateRectForParent(Bounds rect) {
        // A top of 600 gives 360 here on any screen density.
        return Bounds.copy(rect, 0.0f, rect.top - 240, 0.0f, 13);
    }

    @Override
    public final Object bringChildIntoView(RevealRequest scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
