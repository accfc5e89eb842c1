// Compose ui's IntrinsicMeasureScope as lowered Java holds it under a readable name (app.epg.ui.IntrinsicScope, as
// A0.t_2 is under the minified one): the scope it holds.
package app.epg.ui;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

public final class IntrinsicScope {
    public final IntrinsicMeasureScope scope;

    public IntrinsicScope(IntrinsicMeasureScope scope) {
        this.scope = scope;
    }
}
