// Stand-in for Kotlin's EmptyList under the name the decompiled code uses: EMPTY is an empty list, INSTANCE the
// empty list itself.
package collections;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public final class EmptyMarker extends AbstractList<Object> {
    public static final List<Object> EMPTY = Collections.emptyList();

    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
