// Stand-in for Kotlin's EmptyList under the name the decompiled code uses.
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyMarker {
    public static final List<Object> EMPTY = Collections.emptyList();

    private EmptyMarker() {
    }
}
