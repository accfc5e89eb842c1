// Stand-in for kotlin's Lambda base class under its minified name (kotlin.jvm.internal.n_2), which the lowered
// restart lambdas of the animation package extend with their arity.
package kotlin.jvm.internal;

public abstract class n_2 extends Lambda<Object> {
    public n_2(int arity) {
        super(arity);
    }
}
