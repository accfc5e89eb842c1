/*
 * Shared default style using the base color at half alpha, created once when the class loads.
 */
package app.detail;

import graphics.ColorStyle;
import graphics.Colors;

public abstract class DefaultButtonStyle {
    public static final ColorStyle defaultStyle = new ColorStyle(Colors.withAlpha(Colors.BASE_COLOR, 0.5f), 0.0f, 6);
}
