// Compose ui's MeasureScope as lowered Java holds it (A0.Q). A Java-visible class under the name of a Kotlin typealias
// (stubs/A0/Layout.kt): kotlinc resolves Kotlin callers of A0.Q to the alias, javac sees this class, which holds the
// scope and hands on to it (LoweredLayouts.kt).
package A0;

import androidx.compose.ui.layout.MeasureScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class Q {
    public final MeasureScope scope;

    public Q(MeasureScope scope) {
        this.scope = scope;
    }

    /** roundToPx(dp) */
    public int X(float dp) {
        return LoweredLayouts.roundToPx(scope, dp);
    }

    /** roundToPx(sp), the TextUnit packed. */
    public int S(long sp) {
        return LoweredLayouts.roundSpToPx(scope, sp);
    }

    /** layout(width, height, alignmentLines, placementBlock) */
    public P Y(int width, int height, Map alignmentLines, Function1<? super d0_2, Unit> placementBlock) {
        return new P(LoweredLayouts.layout(scope, width, height, alignmentLines, placementBlock));
    }
}
