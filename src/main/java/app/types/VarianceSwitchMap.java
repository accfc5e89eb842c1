/*
 * Table from each types.Variance ordinal to a case number for switching on Variance: 1 for
 * INVARIANT, 2 for IN_VARIANCE and 3 for OUT_VARIANCE, with slot 0 for constants not listed.
 */
package app.types;

import types.Variance;

public abstract class VarianceSwitchMap {
    /**
     * Sized from values() when the class loads, so it has a slot for every constant the runtime
     * enum defines.
     */
    public static final int[] $SwitchMap$types$Variance = new int[Variance.values().length];

    static {
        // Each entry is guarded on its own, so a constant missing at run time skips only its slot
        // instead of failing class initialisation.
        try {
            $SwitchMap$types$Variance[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$types$Variance[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$types$Variance[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
