// Stand-in for kotlinx.serialization's ArrayListSerializer under its minified name.
package Ra;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class d_2 extends Oa.b_2.Of<List<Object>> {
    /** The int is the minified build's merged-class id; 0 is the list serializer. */
    public d_2(KSerializer elementSerializer, int id) {
        super(BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}
