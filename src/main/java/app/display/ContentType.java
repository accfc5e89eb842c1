/*
 * Enumerates the content kinds None, Audio, Text and Ratio, and exposes them as an entry sequence
 * built once at class initialization.
 */
package app.display;

import entries.ItemSequence;
import enums.EnumUtils;

public enum ContentType {
    None,
    Audio,
    Text,
    Ratio;

    private static final ItemSequence $ENTRIES = EnumUtils.toEntries(values());

    public static ItemSequence getEntries() {
        return $ENTRIES;
    }
}
