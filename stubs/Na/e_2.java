// Stand-in for kotlinx-datetime's TimeZoneSerializer under its minified name.
package Na;

public final class e_2 {
    public static final Oa.b_2 a = Oa.b_2.of(kotlinx.datetime.serializers.TimeZoneSerializer.INSTANCE);

    private e_2() {
    }
}
