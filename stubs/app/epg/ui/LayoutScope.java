// Compose ui's MeasureScope as lowered Java holds it under a readable name (app.epg.ui.LayoutScope, as A0.Q is under
// the minified one): it holds the scope and hands on to it (A0.LoweredLayouts); a layout's placement block gets the
// placement scope as A0.d0_2 (app.ui.layout.PlacementScope).
package app.epg.ui;

import A0.LoweredLayouts;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class LayoutScope {
    public final MeasureScope scope;

    public LayoutScope(MeasureScope scope) {
        this.scope = scope;
    }

    /** roundToPx(dp) */
    public int roundToPx(float dp) {
        return LoweredLayouts.roundToPx(scope, dp);
    }

    /** layout(width, height, alignmentLines, placementBlock) */
    @SuppressWarnings("unchecked")
    public LayoutResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new LayoutResult(LoweredLayouts.layout(scope, width, height, alignmentLines, placementBlock));
    }
}
