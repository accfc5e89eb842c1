// Compose foundation's BringIntoViewResponder under the name app/detail's responders implement, over geometry.Bounds
// (Compose's Rect, which Java can't alias): the rect a parent is asked to reveal, and the scroll that reveals a child.
package scroll;

import geometry.Bounds;
import kotlin.coroutines.Continuation;

public interface RevealResponder {
    Bounds calculateRectForParent(Bounds localRect);

    Object bringChildIntoView(RevealRequest localRect, Continuation continuation);
}
