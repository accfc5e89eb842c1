// Stand-in for kotlinx.serialization's LinkedHashMapSerializer under its minified name.
package Ra;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class H_2 extends Oa.b_2.Of<Map<Object, Object>> {
    /** The int is the minified build's merged-class id; 1 is the map serializer. */
    public H_2(KSerializer keySerializer, KSerializer valueSerializer, int id) {
        super(BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
    }
}
