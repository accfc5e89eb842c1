// TV material 3's ClickableSurfaceDefaults.colors and clickable Surface as the lowered guide card calls them
// (app.tv.SurfaceDefaults): each hands on to app/tv's SurfaceCalls.kt with the real composer.
package app.tv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.content.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SurfaceDefaults {
    private SurfaceDefaults() {
    }

    /** colors(containerColor, contentColor, focusedContainerColor, focusedContentColor, composer, mask) */
    public static SurfaceColors colors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, Composer composer, int mask) {
        return new SurfaceColors(SurfaceCallsKt.surfaceColors(containerColor, contentColor, focusedContainerColor, focusedContentColor, mask, composer.real(), 0));
    }

    /**
     * Surface(modifier, onLongClick, tonal, border, colors, scale, onClick, glow, shape, content, enabled = !disabled,
     * composer, changed, changed1, default): the card's clickable surface.
     */
    @SuppressWarnings("unchecked")
    public static void surface(Modifier modifier, Object onLongClick, boolean tonal, Object border, SurfaceColors colors, SurfaceScale scale, Function0 onClick, Object glow, Shape shape, Object content, boolean disabled, Composer composer, int changed, int changed1, int defaults) {
        SurfaceCallsKt.clickableSurface(modifier, !disabled, colors.colors, scale.scale, onClick, shape, (Function3) content, composer.real(), 0);
    }
}
