// Stand-in for kotlinx-datetime's InstantIso8601Serializer under its minified name.
package Na;

public final class b_2 {
    public static final Oa.b_2 a = Oa.b_2.of(kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE);

    private b_2() {
    }
}
