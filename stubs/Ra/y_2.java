// Stand-in for kotlinx.serialization's DurationSerializer under its minified name.
package Ra;

public final class y_2 extends Oa.b_2.Of<kotlin.time.Duration> {
    public static final y_2 a_2 = new y_2();

    private y_2() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.time.Duration.Companion));
    }
}
