/*
 * Builds two lookup arrays that map each BuildType and InstallSource ordinal to a fixed case
 * number from 1 to 3, each array sized to the current count of constants. Code that switches on
 * these enums can index the arrays by ordinal, so its case numbers stay fixed even if the
 * constants are reordered; any slot left unset reads as 0.
 */
package app.billing;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$billing$BuildType = new int[BuildType.values().length];
    public static final int[] $SwitchMap$app$billing$InstallSource = new int[InstallSource.values().length];

    static {
        // Each assignment has its own try so that a NoSuchFieldError for a constant missing at run
        // time is swallowed, leaving that slot 0 while the other slots are still filled.
        try {
            $SwitchMap$app$billing$BuildType[BuildType.Release.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$billing$BuildType[BuildType.Debug.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$app$billing$BuildType[BuildType.Benchmark.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$app$billing$InstallSource[InstallSource.Google.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$app$billing$InstallSource[InstallSource.Other.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$app$billing$InstallSource[InstallSource.BetaTest.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
