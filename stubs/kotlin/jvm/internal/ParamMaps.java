// Stand-in for kotlin's map builder under a minified bucket name in the kotlin.jvm.internal package (ParamMaps.of), as
// app/home2's RequestSuspendLambda builds a message's parameters: the given map plus the pairs (MapsKt.plus).
package kotlin.jvm.internal;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ParamMaps {
    private ParamMaps() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map of(Map map, Pair[] pairs) {
        return MapsKt.plus(map, pairs);
    }
}
