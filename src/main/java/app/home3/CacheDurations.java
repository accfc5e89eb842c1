package app.home3;

/**
 * Cache lifetimes built once at class load.
 */
public abstract class CacheDurations {
    public static final long CACHE_LONG_TTL;
    public static final long CACHE_SHORT_TTL;

    static {
        Aa.a companion = Aa.b_2.b;
        // One hour for the long TTL, thirty minutes for the short one.
        CACHE_LONG_TTL = G6.s_2.l1(1, Aa.d_2.HOURS);
        CACHE_SHORT_TTL = G6.s_2.l1(30, Aa.d_2.MINUTES);
    }
}
