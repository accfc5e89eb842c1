// Stand-in for kotlin's EnumEntries under a name the decompiled code uses (app.enums.EntryList): an enum's entries.
package app.enums;

import java.util.List;

public interface EntryList<E> extends List<E> {
}
