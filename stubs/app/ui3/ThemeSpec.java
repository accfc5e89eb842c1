// TV Material 3's ListItemScale under the name app/flow3's ThemeColors gives a list item's scale by
// (app.ui3.ThemeSpec): Java can't read a typealias, so this holds it.
package app.ui3;

import androidx.tv.material3.ListItemScale;

public final class ThemeSpec {
    public final ListItemScale scale;

    public ThemeSpec(ListItemScale scale) {
        this.scale = scale;
    }
}
