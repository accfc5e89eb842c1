// Compose ui's Composer.materialize under the bucket name PlayerScreenKt calls (app.modifiers.ModifierUtils), with
// the lowered code's composer: handed on to M6.v_2's.
package app.modifiers;

import app.compose.ui.QuickPickModifier;
import app.compose.ui.QuickPickModifierKt;
import app.content.Composer;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Composer.materialize(modifier) */
    public static QuickPickModifier materializeModifier(Composer composer, QuickPickModifier modifier) {
        return QuickPickModifierKt.QuickPickModifier(M6.v_2.e1(composer.real(), modifier));
    }
}
