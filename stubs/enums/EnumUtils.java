// Stand-in for kotlin's enumEntries under a bucket name the decompiler left (enums.EnumUtils).
package enums;

import java.util.AbstractList;
import java.util.List;
import kotlin.enums.EnumEntriesKt;

public final class EnumUtils {
    private EnumUtils() {
    }

    /** enumEntries(values) */
    public static <E extends Enum<E>> ItemSequence<E> enumEntries(E[] values) {
        final List<E> entries = EnumEntriesKt.enumEntries(values);
        final class Entries extends AbstractList<E> implements EnumEntryList<E> {
            @Override
            public E get(int index) {
                return entries.get(index);
            }

            @Override
            public int size() {
                return entries.size();
            }
        }
        return new Entries();
    }

    /** enumEntries(values), under the name other enums call. */
    public static <E extends Enum<E>> ItemSequence<E> toEntries(E[] values) {
        return enumEntries(values);
    }

    /** enumEntries(values), under the name app/ui/actions' TabAndSourceLists calls. */
    public static <E extends Enum<E>> ItemSequence<E> entries(E[] values) {
        return enumEntries(values);
    }

    /** enumEntries(values), under the name app/timeline's TimeRange calls. */
    public static <E extends Enum<E>> ItemSequence<E> entriesOf(E[] values) {
        return enumEntries(values);
    }
}
