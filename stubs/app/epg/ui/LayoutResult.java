// Compose ui's MeasureResult as lowered Java holds it under a readable name (app.epg.ui.LayoutResult, as A0.P is under
// the minified one): the result it holds.
package app.epg.ui;

import androidx.compose.ui.layout.MeasureResult;

public final class LayoutResult {
    public final MeasureResult result;

    public LayoutResult(MeasureResult result) {
        this.result = result;
    }
}
