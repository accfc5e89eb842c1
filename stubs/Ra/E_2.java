// Stand-in for kotlinx.serialization's FloatSerializer under its minified name.
package Ra;

public final class E_2 extends Oa.b_2.Of<Float> {
    public static final E_2 a = new E_2();

    private E_2() {
        super(kotlinx.serialization.internal.FloatSerializer.INSTANCE);
    }
}
