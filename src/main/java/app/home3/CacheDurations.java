/*
 * Holds two duration constants, each built once at class load: the long one from 1 with
 * DurationUnit.HOURS and the short one from 30 with DurationUnit.MINUTES.
 */
package app.home3;

public abstract class CacheDurations {
    public static final long CACHE_LONG_TTL;
    public static final long CACHE_SHORT_TTL;

    static {
        kotlin.time.Duration.Companion companion = Aa.b_2.b;
        CACHE_LONG_TTL = G6.s_2.l1(1, kotlin.time.DurationUnit.HOURS);
        CACHE_SHORT_TTL = G6.s_2.l1(30, kotlin.time.DurationUnit.MINUTES);
    }
}
