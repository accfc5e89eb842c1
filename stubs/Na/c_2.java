// Stand-in for kotlinx-datetime's LocalDateIso8601Serializer under its minified name.
package Na;

public final class c_2 {
    public static final Oa.b_2 a = Oa.b_2.of(kotlinx.datetime.serializers.LocalDateIso8601Serializer.INSTANCE);

    private c_2() {
    }
}
