/*
 * Five player states, from Playing to EndOfFile, with values() held in one sequence built when the
 * class loads.
 */
package player.media;

import enums.EnumUtils;
import items.ItemSequence;

public enum PlaybackState {
    Playing,
    Paused,
    Buffering,
    Stopped,
    EndOfFile;

    public static ItemSequence getEntries() {
        return $ENTRIES;
    }

    private static final ItemSequence $ENTRIES = EnumUtils.enumEntries(values());
}
