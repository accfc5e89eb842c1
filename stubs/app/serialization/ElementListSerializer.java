// Stand-in for kotlinx.serialization's ArrayListSerializer under an invented name; the int is the
// minified build's merged-class id (0 is the list serializer).
package app.serialization;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ElementListSerializer extends Oa.b_2.Of<List<Object>> {
    public ElementListSerializer(KSerializer elementSerializer, int id) {
        super(BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}
