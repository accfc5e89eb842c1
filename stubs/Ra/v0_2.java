// Stand-in for kotlinx.serialization's StringSerializer under its minified name.
package Ra;

public final class v0_2 extends Oa.b_2.Of<String> {
    public static final v0_2 a = new v0_2();

    private v0_2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
