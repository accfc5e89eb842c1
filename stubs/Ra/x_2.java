// Stand-in for kotlinx.serialization's DoubleSerializer under its minified name.
package Ra;

public final class x_2 extends Oa.b_2.Of<Double> {
    public static final x_2 a = new x_2();

    private x_2() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
