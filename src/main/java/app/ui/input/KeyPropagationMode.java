/*
 * Three policies read by KeyEventFilterNode: consume every key event, consume only filtered keys,
 * or consume none.
 */
package app.ui.input;

import kotlin.enums.EnumEntries;

import support.EnumUtils;

public enum KeyPropagationMode {
    BlockAll,
    BlockFiltered,
    Propagate;

    private static final EnumEntries $ENTRIES = EnumUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
