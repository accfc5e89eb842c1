// Stand-in for kotlin.collections' Set.plus(Iterable) (a LinkedHashSet of both, in order) under the bucket name
// app/flow3's FocusModifiers calls.
package collectionutils;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOps {
    private SetOps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LinkedHashSet union(Set set, Iterable elements) {
        return new LinkedHashSet(kotlin.collections.SetsKt.plus(set, elements));
    }
}
