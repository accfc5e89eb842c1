// Stand-in for kotlin's EnumEntries under a name the decompiled code uses (app.enums.Entries): an enum's entries.
package app.enums;

import java.util.List;

public interface Entries<E> extends List<E> {
}
