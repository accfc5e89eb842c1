/*
 * Load-time constants for picking tags out of content titles: two regexes for bracketed and
 * pipe-delimited tags, two sets of tag words, and a range of years.
 */
package app.home3;

import java.time.Instant;

import java.util.HashSet;
import java.util.Set;

public abstract class ContentTitlePatterns {
    /**
     * Matches one parenthesized or one square-bracketed run without nesting, for example "(VF)" or
     * "[FHD]" in "Show [FHD] (VF)".
     */
    public static final kotlin.text.Regex BRACKET_TAG_REGEX = new kotlin.text.Regex("\\([^)]*\\)|\\[[^\\]]*\\]");
    public static final Set QUALITY_TAGS = G6.s_2.g1(new String[]{"4k", "uhd", "full hd", "fhd", "fhd+", "sd", "hd", "hevc", "h264", "h265", "\u25c9", "lq"});
    public static final HashSet SPECIAL_TAGS;
    public static final kotlin.text.Regex PIPE_TAG_REGEX;
    public static final kotlin.ranges.IntRange YEAR_RANGE;

    static {
        String[] specialTags = {"multi", "4k", "uhd", "full hd", "fhd", "hd", "hevc", "hdr"};
        // The capacity is derived from the eight tags added next.
        int capacity = H6.s_2.x0(8);
        HashSet set = new HashSet<>(capacity);
        Z8.r_2.i1(set, specialTags);
        SPECIAL_TAGS = set;
        // Captures one run of non-space, non-pipe characters between two pipes: "|FR| Show" yields
        // group 1 "FR", while "|F R|" does not match.
        PIPE_TAG_REGEX = new kotlin.text.Regex("\\|([^\\s|]+)\\|");
        Object rangeCompanion = kotlin.ranges.IntRange.Companion;
        kotlinx.datetime.Instant.Companion.getClass();
        Instant k = r.t_2.k("instant(...)");
        kotlinx.datetime.Instant now = new kotlinx.datetime.Instant(k);
        kotlinx.datetime.TimeZone.Companion.getClass();
        // Evaluated once at class init, so the bound does not advance while the process runs past
        // a year change. IntRange includes both of its ends.
        int year = kotlinx.datetime.TimeZoneKt.toLocalDateTime(now, Ma.i_2.a()).getYear() + 1;
        // From 1960 up to next year in the system time zone
        YEAR_RANGE = new kotlin.ranges.IntRange(1960, year);
    }
}
