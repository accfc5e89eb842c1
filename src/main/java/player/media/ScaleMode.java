/*
 * Four scaling modes, Fit, Fill, FitHeight and FitWidth, with values() cached in one sequence when
 * the class loads.
 */
package player.media;

import enums.EnumUtils;
import items.ItemSequence;

public enum ScaleMode {
    Fit,
    Fill,
    FitHeight,
    FitWidth;

    public static ItemSequence getEntries() {
        return $ENTRIES;
    }

    private static final ItemSequence $ENTRIES = EnumUtils.enumEntries(values());
}
