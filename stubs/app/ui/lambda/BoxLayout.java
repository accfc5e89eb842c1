// Compose foundation's Box(modifier), the childless box, under the name app/ui/lambda's ComposableSlotRenderer (mode 0)
// restarts it by: its JVM method, with the composer and its bits passed by hand; and Box's placement of a child, as
// LazyColumnContentLambda's kind 0 (a second copy of Box's placement block, which no file constructs) calls it.
package app.ui.lambda;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** Box(modifier) */
    public static void render(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    private static MethodHandle placeInBox;

    /**
     * A box's child placed in the box's size by its own alignment, else the box's (foundation's placeInBox, private
     * there, as the child's BoxChildDataNode is: through the public accessor Kotlin made for it, access$placeInBox,
     * found by a method handle as LazyLayoutBridge finds SkippableItem's).
     */
    public static void place(A0.d0_2 scope, app.ui.layout.Placeable placeable, androidx.compose.ui.layout.Measurable measurable,
            androidx.compose.ui.unit.LayoutDirection layoutDirection, int boxWidth, int boxHeight,
            androidx.compose.ui.Alignment alignment) {
        try {
            if (placeInBox == null) {
                placeInBox = MethodHandles.publicLookup().findStatic(BoxKt.class, "access$placeInBox",
                        MethodType.methodType(void.class, androidx.compose.ui.layout.Placeable.PlacementScope.class,
                                androidx.compose.ui.layout.Placeable.class, androidx.compose.ui.layout.Measurable.class,
                                androidx.compose.ui.unit.LayoutDirection.class, int.class, int.class,
                                androidx.compose.ui.Alignment.class));
            }
            placeInBox.invoke(scope.scope, placeable.placeable, measurable, layoutDirection, boxWidth, boxHeight,
                    alignment);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
