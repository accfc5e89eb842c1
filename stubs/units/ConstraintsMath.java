// Stand-in name: Compose ui-unit's Constraints members read on packed constraints, under the name app/detail's
// MeasurePolicies calls (units.ConstraintsMath).
package units;

import A0.LoweredLayouts;

public final class ConstraintsMath {
    private ConstraintsMath() {
    }

    /** Constraints.maxWidth */
    public static int maxWidth(long constraints) {
        return LoweredLayouts.maxWidth(constraints);
    }
}
