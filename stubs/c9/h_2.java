// Stand-in for a merged bucket under its minified name: i() makes a boolean preference delegate.
package c9;

public final class h_2 {
    private h_2() {
    }

    public static app.settings.BooleanPrefDelegate i(String key, boolean defaultValue) {
        return new app.settings.BooleanPrefDelegate(key, defaultValue);
    }

    /** coerceAtLeast: the value, or the minimum when below it. */
    public static int q(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** The no-op suspend lambda's result: Unit. */
    public static Object m0() {
        return kotlin.Unit.INSTANCE;
    }
}
