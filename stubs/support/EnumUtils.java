// Stand-in for kotlin's enumEntries under a bucket name the decompiler left (support.EnumUtils).
package support;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class EnumUtils {
    private EnumUtils() {
    }

    /** enumEntries(values) */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
