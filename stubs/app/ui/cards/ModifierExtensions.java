// Compose foundation's fillMaxSize$default (fraction 1) under the name the lowered guide card calls
// (app.ui.cards.ModifierExtensions.withDefaults).
package app.ui.cards;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier withDefaults(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1.0F);
    }
}
