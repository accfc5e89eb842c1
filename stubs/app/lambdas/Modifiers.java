// Stand-in for Compose's shared clip-to-bounds modifier (androidx.compose.ui.draw's clipToBounds: a graphics
// layer that clips) under the name app/flow3's ClipModifier appends it by.
package app.lambdas;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

public final class Modifiers {
    private Modifiers() {
    }

    public static final Modifier clipBounds = ClipKt.clipToBounds(Modifier.Companion);
}
