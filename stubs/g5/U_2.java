// Stand-in for Guava's ImmutableList under its minified name (g5.U_2), which can't be subclassed: a
// read-only view of the list it is given.
package g5;

import java.util.AbstractList;
import java.util.List;

public final class U_2<E> extends AbstractList<E> {
    private final List<E> items;

    public U_2(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
