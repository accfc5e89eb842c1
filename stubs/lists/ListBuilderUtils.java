// Stand-in for Kotlin's buildList ending (the built list, read-only) under the name the decompiled code uses.
package lists;

import java.util.Collections;
import java.util.List;

public final class ListBuilderUtils {
    private ListBuilderUtils() {
    }

    public static <T> List<T> build(List<T> builder) {
        return Collections.unmodifiableList(builder);
    }
}
