// Stand-in for kotlin.enums.EnumEntries under its minified name: the list of an enum's constants,
// made by S4.f_2.B (enumEntries) over kotlin's.
package f9;

import java.util.AbstractList;
import java.util.List;

public interface a<E> extends List<E> {

    /** A kotlin EnumEntries under this name. */
    static <E> a<E> of(List<E> entries) {
        return new Entries<>(entries);
    }

    /** An enum's constants, read through kotlin's EnumEntries. */
    class Entries<E> extends AbstractList<E> implements a<E> {
        private final List<E> entries;

        public Entries(List<E> entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
