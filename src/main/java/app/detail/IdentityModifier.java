/*
 * Shared, stateless reveal responder. Its reported area is a copy of the bounds with 0 passed
 * where the other responders pass a value taken from rect, and it never scrolls.
 */
package app.detail;

import geometry.Bounds;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import scroll.RevealRequest;
import scroll.RevealResponder;

public final class IdentityModifier implements RevealResponder {
    /**
     * One instance serves all callers because the class holds no state.
     */
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final Bounds calculateRectForParent(Bounds rect) {
        return Bounds.copy(rect, 0.0f, 0.0f, 0.0f, 13);
    }

    @Override
    public final Object bringChildIntoView(RevealRequest scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
