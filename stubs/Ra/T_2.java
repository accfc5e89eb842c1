// Stand-in for kotlinx.serialization's LongSerializer under its minified name.
package Ra;

public final class T_2 extends Oa.b_2.Of<Long> {
    public static final T_2 a = new T_2();

    private T_2() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
