// Stand-in for kotlin.collections' addAll(collection, array) under the bucket name app/flow3's FocusModifiers calls.
package collectionutils;

import java.util.Collection;

public final class CollectionOps {
    private CollectionOps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean addAllTo(Collection collection, Object[] elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
