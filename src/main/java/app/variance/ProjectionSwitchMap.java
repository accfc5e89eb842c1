/*
 * Table from each KVariance ordinal to case 1, 2 or 3 for INVARIANT, IN and OUT, used when
 * switching on KVariance; slots for other constants stay 0.
 */
package app.variance;

import kotlin.reflect.KVariance;

public abstract class ProjectionSwitchMap {
    /**
     * Sized from values() when the class loads, so it covers every constant the runtime enum has,
     * including any not listed below.
     */
    public static final int[] $SwitchMap$reflect$KVariance = new int[KVariance.values().length];

    static {
        // Each assignment is caught separately, so a missing constant leaves only its own slot at
        // 0.
        try {
            $SwitchMap$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
