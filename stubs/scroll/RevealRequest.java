// The rect a bring-into-view request asks for (BringIntoViewResponder.bringChildIntoView's `() -> Rect?`), under the
// name app/detail's responders take it.
package scroll;

import geometry.Bounds;

public interface RevealRequest {
    Bounds invoke();
}
