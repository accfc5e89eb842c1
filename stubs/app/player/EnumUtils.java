// Stand-in for kotlin's enumEntries under a bucket name the decompiled code uses (app.player.EnumUtils).
package app.player;

import java.util.List;
import kotlin.enums.EnumEntriesKt;

public final class EnumUtils {
    private EnumUtils() {
    }

    /** enumEntries(values), as each name the callers hold it by. */
    public static <E extends Enum<E>> EnumList<E> entriesOf(E[] values) {
        return new EnumList<>(EnumEntriesKt.enumEntries(values));
    }

    public static final class EnumList<E> extends f9.a.Entries<E> implements app.enums.EntryList<E>, app.enums.Entries<E> {
        EnumList(List<E> entries) {
            super(entries);
        }
    }
}
