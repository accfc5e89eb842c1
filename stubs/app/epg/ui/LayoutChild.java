// Compose ui's Measurable as lowered Java holds it under a readable name (app.epg.ui.LayoutChild, as A0.N is under the
// minified one): measured with packed constraints into a PlacedChild.
package app.epg.ui;

import A0.LoweredLayouts;
import androidx.compose.ui.layout.Measurable;

public final class LayoutChild {
    public final Measurable measurable;

    public LayoutChild(Measurable measurable) {
        this.measurable = measurable;
    }

    /** measure(constraints), the constraints packed. */
    public PlacedChild measure(long constraints) {
        return new PlacedChild(LoweredLayouts.measure(measurable, constraints));
    }
}
