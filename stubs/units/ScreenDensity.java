// Compose's Density (androidx.compose.ui.unit) under the name app/detail's responders read it: a dp length in pixels.
package units;

import androidx.compose.ui.unit.Density;

public final class ScreenDensity {
    private final Density density;

    public ScreenDensity(Density density) {
        this.density = density;
    }

    public float dpToPx(float dp) {
        return dp * density.getDensity();
    }
}
