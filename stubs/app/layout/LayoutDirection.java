// Compose ui's LayoutDirection under the Java name app/mainthread reads it by (Java can't take a
// Kotlin alias): its constants and values, handed on.
package app.layout;

public final class LayoutDirection {
    public static final androidx.compose.ui.unit.LayoutDirection Ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
    public static final androidx.compose.ui.unit.LayoutDirection Rtl = androidx.compose.ui.unit.LayoutDirection.Rtl;

    private LayoutDirection() {
    }

    public static androidx.compose.ui.unit.LayoutDirection[] values() {
        return androidx.compose.ui.unit.LayoutDirection.values();
    }
}
