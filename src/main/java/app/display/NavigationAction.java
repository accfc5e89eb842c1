/*
 * Two navigation outcomes, GoBack and Stay, with a cached entry sequence for iterating them.
 */
package app.display;

import entries.ItemSequence;
import enums.EnumUtils;

public enum NavigationAction {
    GoBack,
    Stay;

    private static final ItemSequence $ENTRIES = EnumUtils.toEntries(values());

    public static ItemSequence getEntries() {
        return $ENTRIES;
    }
}
