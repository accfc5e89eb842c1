// TV material 3's clickable surface scale of three sizes (resting, focused, pressed), as the lowered guide card makes
// it (app.tv.SurfaceScale); disabled surfaces keep the resting size.
package app.tv;

import androidx.tv.material3.ClickableSurfaceScale;

public final class SurfaceScale {
    public final ClickableSurfaceScale scale;

    public SurfaceScale(float scale, float focusedScale, float pressedScale) {
        this.scale = new ClickableSurfaceScale(scale, focusedScale, pressedScale, scale, scale);
    }
}
