// Stand-in for kotlin's enumEntries under another bucket name the decompiler left (enumutils.EnumUtils).
package enumutils;

import enums.ItemSequence;

public final class EnumUtils {
    private EnumUtils() {
    }

    /** enumEntries(values) */
    public static <E extends Enum<E>> ItemSequence<E> enumEntries(E[] values) {
        return enums.EnumUtils.enumEntries(values);
    }

    /** enumEntries(values), under the name the right pane's tabs call. */
    public static <E extends Enum<E>> enums.EnumEntryList<E> entriesOf(E[] values) {
        return (enums.EnumEntryList<E>) enums.EnumUtils.enumEntries(values);
    }
}
