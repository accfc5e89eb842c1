// Compose's Rect (androidx.compose.ui.geometry) under the name app/detail's bring-into-view responders give it. Rect
// is a final Kotlin class, which Java can't alias, so this holds its four edges and hands them on (toRect).
package geometry;

import androidx.compose.ui.geometry.Rect;

public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Bounds(Rect rect) {
        this(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }

    /** Rect.copy with its defaults: a set bit of [mask] keeps that edge of [rect] (1 left, 2 top, 4 right); the bottom is kept. */
    public static Bounds copy(Bounds rect, float left, float top, float right, int mask) {
        return new Bounds((mask & 1) != 0 ? rect.left : left, (mask & 2) != 0 ? rect.top : top,
                (mask & 4) != 0 ? rect.right : right, rect.bottom);
    }
}
