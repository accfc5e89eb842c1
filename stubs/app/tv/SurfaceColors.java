// TV material 3's clickable surface colours as the lowered guide card holds them (app.tv.SurfaceColors).
package app.tv;

import androidx.tv.material3.ClickableSurfaceColors;

public final class SurfaceColors {
    public final ClickableSurfaceColors colors;

    public SurfaceColors(ClickableSurfaceColors colors) {
        this.colors = colors;
    }
}
