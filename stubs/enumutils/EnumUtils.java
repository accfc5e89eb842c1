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
}
