// Compose ui's Placeable as a lowered Java measure policy gets it from its child (app.epg.ui.PlacedChild: app/detail's
// MeasurePolicies): the placeable of app.ui.layout that app/ui/lambda's placement blocks place.
package app.epg.ui;

import app.ui.layout.Placeable;

public final class PlacedChild extends Placeable {
    public PlacedChild(androidx.compose.ui.layout.Placeable placeable) {
        super(placeable);
    }
}
