/*
 * Two clipping modes, Clipped and Full, with values() kept in one sequence built when the class
 * loads.
 */
package player.media;

import enums.EnumUtils;
import items.ItemSequence;

public enum ClipMode {
    Clipped,
    Full;

    public static ItemSequence getEntries() {
        return $ENTRIES;
    }

    private static final ItemSequence $ENTRIES = EnumUtils.enumEntries(values());
}
