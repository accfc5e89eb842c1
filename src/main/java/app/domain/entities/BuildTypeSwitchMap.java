/*
 * Static table that gives each BuildType ordinal a case number: Release 1, Benchmark 2, Debug 3,
 * and 0 for any other constant.
 */
package app.domain.entities;

public abstract class BuildTypeSwitchMap {
    public static final int[] $SwitchMap$config$BuildType;

    static {
        int[] ordinals = new int[app.billing.BuildType.values().length];
        // Each lookup is caught on its own, so a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            ordinals[app.billing.BuildType.Release.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[app.billing.BuildType.Benchmark.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[app.billing.BuildType.Debug.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$config$BuildType = ordinals;
    }
}
