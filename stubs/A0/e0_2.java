// Compose ui's Placeable as lowered Java holds it (A0.e0_2: a_2 its width, b its height, as app/ui4's LayoutJoins
// reads them). A Java-visible class under the name of a Kotlin typealias (stubs/A0/Layout.kt): kotlinc resolves Kotlin
// callers of A0.e0_2 to the alias, javac sees this class, which holds the placeable.
package A0;

import androidx.compose.ui.layout.Placeable;

public final class e0_2 {
    public final Placeable placeable;
    public final int a_2;
    public final int b;

    public e0_2(Placeable placeable) {
        this.placeable = placeable;
        this.a_2 = placeable.getWidth();
        this.b = placeable.getHeight();
    }
}
