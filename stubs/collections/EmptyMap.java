// Stand-in for Kotlin's EmptyMap (private in the standard library) under the name the decompiled code uses:
// its one instance, the empty read-only map (a map of its own type, as app/detail's MeasurePolicies declares it).
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMap extends AbstractMap<Object, Object> {
    public static final EmptyMap INSTANCE = new EmptyMap();

    /** The same instance, under the name app/dispatch's ComposeLambdaWrapper reads it by. */
    public static final EmptyMap instance = INSTANCE;

    private EmptyMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
