/*
 * Lists three time ranges, Past, Future and Sources, along with an entries sequence that is built
 * once from values() at class load and shared by every getEntries call.
 */
package app.timeline;

import enumentries.ItemSequence;
import enums.EnumUtils;

public enum TimeRange {
    Past,
    Future,
    Sources;

    private static final ItemSequence entries;

    static {
        entries = EnumUtils.entriesOf(values());
    }

    public static ItemSequence getEntries() {
        return entries;
    }

}
