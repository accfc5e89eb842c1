// Stand-in for kotlinx.serialization's BooleanSerializer under its minified name.
package Ra;

public final class g_2 extends Oa.b_2.Of<Boolean> {
    public static final g_2 a = new g_2();

    private g_2() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
