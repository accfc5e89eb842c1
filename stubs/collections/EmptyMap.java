// Stand-in for Kotlin's EmptyMap (private in the standard library) under the name the decompiled code uses:
// its one instance, the empty read-only map.
package collections;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
