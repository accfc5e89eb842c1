// Kotlin's empty list (kotlin.collections.EmptyList, internal there) under the name ui/epg's EpgViewState reads it by
// (app.iterables.EmptyList.INSTANCE).
package app.iterables;

import java.util.List;

public final class EmptyList {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
