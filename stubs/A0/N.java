// Compose ui's Measurable as lowered Java holds it (A0.N). A Java-visible class under the name of a Kotlin typealias
// (stubs/A0/Layout.kt): kotlinc resolves Kotlin callers of A0.N to the alias, javac sees this class, which holds the
// measurable and hands on to it.
package A0;

import androidx.compose.ui.layout.Measurable;

public final class N {
    public final Measurable measurable;

    public N(Measurable measurable) {
        this.measurable = measurable;
    }

    /** minIntrinsicHeight(width) */
    public int b(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    /** measure(constraints), the constraints packed. */
    public e0_2 t(long constraints) {
        return new e0_2(LoweredLayouts.measure(measurable, constraints));
    }
}
