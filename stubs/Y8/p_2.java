// Stand-in for kotlin's Result under its minified name (Y8.p_2), as a Java continuation frame boxes a finished call's
// result (kotlin's Result.box-impl, which Java can't call): it holds the box (outcome.ResultBox).
package Y8;

public final class p_2 {
    public final outcome.ResultBox box;

    public p_2(Object value) {
        this.box = outcome.ResultBox.box(value);
    }
}
