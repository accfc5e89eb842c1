// Compose ui's MeasureResult as lowered Java holds it (A0.P). A Java-visible class under the name of a Kotlin typealias
// (stubs/A0/Layout.kt): kotlinc resolves Kotlin callers of A0.P to the alias, javac sees this class, which holds the
// result.
package A0;

import androidx.compose.ui.layout.MeasureResult;

public final class P {
    public final MeasureResult result;

    public P(MeasureResult result) {
        this.result = result;
    }
}
