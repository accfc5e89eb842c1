// Compose foundation's Box(modifier), the childless box, under the name app/ui/lambda's ComposableSlotRenderer (mode 0)
// restarts it by: its JVM method, with the composer and its bits passed by hand.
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
}
