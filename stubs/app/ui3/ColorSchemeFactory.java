// TV Material 3's ListItemDefaults under the name app/flow3's ThemeColors calls it by (app.ui3.ColorSchemeFactory):
// `create` its colors (lowered: six colours given, then the composer, the changed word and the defaults mask) and
// `createSpec` its scale (two given, then the mask). DEFAULT_ALPHA is the defaults' selected-container opacity, the
// static the lowered call reads before colors as the object's initialisation.
package app.ui3;

import app.content.Composer;

public final class ColorSchemeFactory {
    public static final float DEFAULT_ALPHA = 0.4f;

    private ColorSchemeFactory() {
    }

    public static ColorScheme create(long container, long content, long focusedContainer, long focusedContent,
            long disabledContainer, long disabledContent, Composer composer, int changed, int defaults) {
        return new ColorScheme(ThemeColorJoinsKt.listItemColorsOf(container, content, focusedContainer, focusedContent,
                disabledContainer, disabledContent, composer.real(), 0));
    }

    public static ThemeSpec createSpec(float scale, float focusedScale, int defaults) {
        return new ThemeSpec(ThemeColorJoinsKt.listItemScaleOf(scale, focusedScale));
    }
}
