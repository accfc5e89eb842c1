/*
 * Lists three content kinds and keeps their values() in one sequence built when the class loads.
 */
package app.bundle;

import enums.EnumUtils;
import items.ItemSequence;

public enum ContentType {
    Catchup,
    Episode,
    Movie;

    public static ItemSequence getEntries() {
        return $ENTRIES;
    }

    private static final ItemSequence $ENTRIES = EnumUtils.enumEntries(values());
}
