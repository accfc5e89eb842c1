// Stand-in for kotlin.time.Duration's static members under the other name some files import its
// minified class by (the same class as Aa.b_2): box-impl, which Java cannot call by its real name.
package Aa;

public final class Duration {
    private Duration() {
    }

    /** box-impl */
    public static kotlin.time.Duration c(long rawValue) {
        return b_2.box(rawValue);
    }
}
