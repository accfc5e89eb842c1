// Compose foundation's Box(modifier), the childless box, under the name app/ui/lambda's ComposableSlotRenderer (mode 0)
// restarts it by: its JVM method, with the composer and its bits passed by hand; and Box's placement of a child, as
// LazyColumnContentLambda's kind 0 (a second copy of Box's placement block, which no file constructs) calls it.
package app.ui.lambda;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** Box(modifier) */
    public static void render(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * A box's child placed in the box's size by its alignment (foundation's placeInBox). Foundation keeps it private,
     * and the child's own alignment with it (BoxChildDataNode), so it can't be handed on: it throws.
     */
    public static void place(A0.d0_2 scope, app.ui.layout.Placeable placeable, androidx.compose.ui.layout.Measurable measurable,
            androidx.compose.ui.unit.LayoutDirection layoutDirection, int boxWidth, int boxHeight,
            androidx.compose.ui.Alignment alignment) {
        throw new UnsupportedOperationException("Box's placement (placeInBox) is private in Compose foundation");
    }
}
