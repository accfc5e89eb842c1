// Compose ui's Placeable as the lowered placement blocks read it (app.ui.layout.Placeable: app/ui/lambda's
// PlacementLambda, PlaceablesLambda, LazyColumnContentLambda): its size as fields and its parent data, over the
// placeable it holds. app.epg.ui.PlacedChild (app/detail's MeasurePolicies measures its children into it) is one.
package app.ui.layout;

public class Placeable {
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int width;
    public final int height;

    public Placeable(androidx.compose.ui.layout.Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
        this.height = placeable.getHeight();
    }

    /** parentData */
    public Object parentData() {
        return placeable.getParentData();
    }
}
