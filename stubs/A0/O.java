// Compose ui's MeasurePolicy as lowered Java implements it (A0.O: app/vod/ui's FractionMeasurePolicy and
// ThreePanelMeasurePolicy). A Java-visible class under the name of a Kotlin typealias (stubs/A0/Layout.kt): kotlinc
// resolves Kotlin callers of A0.O to the alias (Compose's MeasurePolicy), javac sees this interface. Compose's measure
// reaches a(...) through LoweredMeasurePolicy (LoweredLayouts.kt), each measurable as an N; f, b, i and h are the
// policy's intrinsics, which Compose doesn't call (it keeps its default intrinsics, which they hand on to).
package A0;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;
import java.util.List;

public interface O extends LoweredMeasurePolicy {
    /** measure(measurables, constraints) */
    P a(Q scope, List measurables, long constraints);

    /** minIntrinsicWidth */
    int f(t_2 scope, List measurables, int size);

    /** minIntrinsicHeight */
    int b(t_2 scope, List measurables, int size);

    /** maxIntrinsicWidth */
    int i(t_2 scope, List measurables, int size);

    /** maxIntrinsicHeight */
    int h(t_2 scope, List measurables, int size);

    @Override
    default MeasureResult measureLowered(MeasureScope scope, List measurables, long constraints) {
        List<N> wrapped = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            wrapped.add(new N((Measurable) measurable));
        }
        return a(new Q(scope), wrapped, constraints).result;
    }
}
