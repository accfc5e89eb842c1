// Stand-in for kotlinx.serialization's PluginHelperInterfacesKt under its minified name.
package Ra;

public final class h0_2 {
    /** EMPTY_SERIALIZER_ARRAY */
    public static final Oa.b_2[] b = new Oa.b_2[0];

    private h0_2() {
    }
}
