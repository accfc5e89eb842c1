// Compose ui's MeasurePolicy as lowered Java implements it under readable names (app.epg.ui.LayoutPolicy: app/detail's
// MeasurePolicies), as stubs/A0/O.java is under the minified ones: Compose's measure reaches measure(...) through
// A0.LoweredMeasurePolicy, each measurable as a LayoutChild; the intrinsics are the policy's own, which Compose
// doesn't call (it keeps its default intrinsics, which MeasurePolicies hands on to).
package app.epg.ui;

import A0.LoweredMeasurePolicy;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;
import java.util.List;

public interface LayoutPolicy extends LoweredMeasurePolicy {
    LayoutResult measure(LayoutScope scope, List list, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, List list, int height);

    int minIntrinsicHeight(IntrinsicScope scope, List list, int width);

    int maxIntrinsicWidth(IntrinsicScope scope, List list, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, List list, int width);

    @Override
    default MeasureResult measureLowered(MeasureScope scope, List measurables, long constraints) {
        List<LayoutChild> children = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            children.add(new LayoutChild((Measurable) measurable));
        }
        return measure(new LayoutScope(scope), children, constraints).result;
    }
}
