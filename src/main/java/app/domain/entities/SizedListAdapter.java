/*
 * Read-only WriteResult view over a List, delegating size and get to it.
 */
package app.domain.entities;

import java.util.List;

public final class SizedListAdapter implements WriteResult {
    public final List list;

    public SizedListAdapter(List<? extends Object> list) {
        g9.b_2.A(list, "list");
        // Keeps the caller's list itself, so later changes to that list show through this adapter.
        this.list = list;
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final Object get(int index) {
        return list.get(index);
    }
}
