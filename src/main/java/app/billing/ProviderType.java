/*
 * Three provider kinds, each a ProviderKind like LocalSource; getEntries returns the entry list
 * built once at class load.
 */
package app.billing;

import kotlin.enums.EnumEntries;

import support.EnumUtils;

public enum ProviderType implements ProviderKind {
    Tmdb,
    Xtream,
    OneStream;

    private static final EnumEntries $ENTRIES = EnumUtils.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
