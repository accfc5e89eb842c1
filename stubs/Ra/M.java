// Stand-in for kotlinx.serialization's IntSerializer under its minified name.
package Ra;

public final class M extends Oa.b_2.Of<Integer> {
    public static final M a = new M();

    private M() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
