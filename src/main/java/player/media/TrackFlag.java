/*
 * A three-valued flag, Yes, No or Unknown, that tracks use for their default and forced markers;
 * values() is cached once.
 */
package player.media;

import enums.EnumUtils;
import items.ItemSequence;

public enum TrackFlag {
    Yes,
    No,
    Unknown;

    public static ItemSequence getEntries() {
        return $ENTRIES;
    }

    private static final ItemSequence $ENTRIES = EnumUtils.enumEntries(values());
}
