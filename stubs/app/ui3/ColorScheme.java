// TV Material 3's ListItemColors under the name app/flow3's ThemeColors gives a list item's colours by
// (app.ui3.ColorScheme): Java can't read a typealias, so this holds them.
package app.ui3;

import androidx.tv.material3.ListItemColors;

public final class ColorScheme {
    public final ListItemColors colors;

    public ColorScheme(ListItemColors colors) {
        this.colors = colors;
    }
}
