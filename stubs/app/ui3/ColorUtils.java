// The TV colour scheme's helpers under the name app/flow3's ThemeColors calls them by (app.ui3.ColorUtils): the
// scheme's composition local, its surface at a tonal elevation (`pickShade`, y_2's surfaceColorAtElevation) and
// contentColorFor (`contentColor`, lowered with the composer).
package app.ui3;

import app.content.Composer;
import app.content.CompositionLocalKey;

public final class ColorUtils {
    public static final CompositionLocalKey colorsLocal = new CompositionLocalKey(y_2.a_2);

    private ColorUtils() {
    }

    public static long pickShade(ThemeColorSet set, int elevation) {
        return y_2.c(new animation.w_2((androidx.tv.material3.ColorScheme) set), elevation);
    }

    public static long contentColor(long color, Composer composer) {
        return ThemeColorJoinsKt.contentColorOf(color, composer.real(), 0);
    }
}
