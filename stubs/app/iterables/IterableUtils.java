// kotlin.collections' lastOrNull under the bucket name the decompiled guide calls (app.iterables.IterableUtils).
package app.iterables;

import java.util.List;

public final class IterableUtils {
    private IterableUtils() {
    }

    /** lastOrNull() */
    public static Object lastOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
