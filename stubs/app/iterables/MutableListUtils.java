// kotlin.collections' removeLast under the bucket name the decompiled guide calls (app.iterables.MutableListUtils).
package app.iterables;

import java.util.List;

public final class MutableListUtils {
    private MutableListUtils() {
    }

    /** removeLast(): throws on an empty list. */
    public static Object removeLast(List<?> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }
}
