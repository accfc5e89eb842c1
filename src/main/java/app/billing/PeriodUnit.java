/*
 * Four units, Day through Year, used by Period; getEntries returns the entry list built once from
 * values().
 */
package app.billing;

import kotlin.enums.EnumEntries;

import support.EnumUtils;

public enum PeriodUnit {
    Day,
    Week,
    Month,
    Year;
    private static final EnumEntries $ENTRIES = EnumUtils.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
