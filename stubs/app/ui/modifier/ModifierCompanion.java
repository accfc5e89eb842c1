// Compose ui's Modifier companion, the empty modifier, as the lowered guide card reads it (ModifierCompanion.INSTANCE).
package app.ui.modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
