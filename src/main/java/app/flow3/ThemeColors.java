/*
 * Derives a ColorScheme from the theme colour set supplied through ColorUtils.colorsLocal, and
 * gives a ThemeSpec built from fixed values.
 */
package app.flow3;

import app.content.CompositionLocalKey;
import app.content.Composer;
import app.content.Composer2;
import app.ui3.ColorScheme;
import app.ui3.ColorSchemeFactory;
import app.ui3.ColorUtils;
import app.ui3.ThemeColorSet;
import app.ui3.ThemeSpec;
import colors.ColorValue;

public final class ThemeColors {
    public static ColorScheme createColors(Composer composer) {
        Composer2 composer2 = (Composer2) composer;
        CompositionLocalKey colorsLocal = ColorUtils.colorsLocal;
        // Shade 8 of the set becomes the base colour; the accent comes from a second read of the
        // same local.
        long pickShade = ColorUtils.pickShade((ThemeColorSet) composer2.consume(colorsLocal), 8);
        long accent = ((ThemeColorSet) composer2.consume(colorsLocal)).accent();
        long withAlpha = ColorValue.withAlpha(pickShade, 0.7f);
        float defaultAlpha = ColorSchemeFactory.DEFAULT_ALPHA;
        // Base, accent and the base at 0.7 alpha each get a content colour, and all six colours go
        // to ColorSchemeFactory.create.
        long withAlphaContent = ColorUtils.contentColor(withAlpha, composer);
        return ColorSchemeFactory.create(pickShade, ColorUtils.contentColor(pickShade, composer), accent, ColorUtils.contentColor(accent, composer), withAlpha, withAlphaContent, composer, 0, 15600);
    }

    public static ThemeSpec createDefaultSpec() {
        return ColorSchemeFactory.createSpec(1.0f, 1.05f, 252);
    }
}
