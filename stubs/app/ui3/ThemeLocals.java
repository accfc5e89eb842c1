// TV material 3's colour scheme local under the name the lowered guide card reads it by (app.ui3.ThemeLocals).
package app.ui3;

import androidx.compose.runtime.CompositionLocal;

public final class ThemeLocals {
    public static final CompositionLocal<?> colorScheme = androidx.tv.material3.ColorSchemeKt.getLocalColorScheme();

    private ThemeLocals() {
    }
}
