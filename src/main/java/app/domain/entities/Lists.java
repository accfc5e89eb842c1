/*
 * Helpers around WriteResult: one wraps an empty list in a SizedListAdapter, the other copies any
 * WriteResult into a new ArrayList.
 */
package app.domain.entities;

import java.util.ArrayList;

public final class Lists {
    public static final Lists INSTANCE = new Lists();

    public static SizedListAdapter createEmptySource() {
        return new SizedListAdapter(kotlin.collections.CollectionsKt.emptyList());
    }

    public static ArrayList toArrayList(WriteResult source) {
        g9.b_2.A(source, "<this>");
        int size = source.size();
        // Presized to the source; an empty source yields an empty list.
        ArrayList result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            result.add(source.get(i));
        }
        return result;
    }
}
