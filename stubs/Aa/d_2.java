// Stand-in for kotlin.time.DurationUnit under its minified name (Aa.d_2): the units the code names.
package Aa;

public final class d_2 {
    private d_2() {
    }

    public static final kotlin.time.DurationUnit SECONDS = kotlin.time.DurationUnit.SECONDS;
}
