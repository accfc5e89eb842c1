/*
 * Holds which content kinds (live, movies, series) to refresh, the refresh interval and the time
 * of the last refresh, as an immutable value. The deserializing constructor checks a five-bit
 * presence mask and stores the interval as a raw long after unboxing, while the plain constructor
 * and copy take the long directly. equals, hashCode and toString all cover the same five fields.
 */
package app.domain.entities;

/// The preferences used by the app to decide what to refresh and when to refresh it.
@Oa.i_2
public final class RefreshPreferences {
    public static final RefreshPreferencesCompanion Companion = new RefreshPreferencesCompanion();
    public final boolean live;
    public final boolean movies;
    public final boolean series;
    /**
     * Kept unboxed; RefreshPreferencesSerializer wraps it again with Aa.b_2.box when writing.
     */
    public final long interval;
    public final kotlinx.datetime.Instant lastRefresh;

    public RefreshPreferences(int seen0, boolean live, boolean movies, boolean series, kotlin.time.Duration interval,
            kotlinx.datetime.Instant lastRefresh) {
        // all five fields must be present
        if (31 != (seen0 & 0x1f)) {
            // Bits 1, 2, 4, 8 and 16 stand for live, movies, series, interval and lastRefresh. If
            // this call returns, throw null still stops construction.
            g9.b_2.d1(seen0, 31, RefreshPreferencesSerializer.descriptor);
            throw null;
        }
        this.live = live;
        this.movies = movies;
        this.series = series;
        this.interval = Aa.b_2.unbox(interval);
        this.lastRefresh = lastRefresh;
    }

    /**
     * A set mask bit keeps the current value and a clear bit takes the argument, from bit 1 for
     * live up to 0x10 for lastRefresh in field order. For example mask 0x0F keeps the first four
     * fields and replaces only lastRefresh.
     */
    public static RefreshPreferences copy(RefreshPreferences preferences, boolean live, boolean movies,
            boolean series, long interval, kotlinx.datetime.Instant lastRefresh, int mask) {
        boolean newLive = (mask & 1) != 0 ? preferences.live : live;
        boolean newMovies = (mask & 2) != 0 ? preferences.movies : movies;
        boolean newSeries = (mask & 4) != 0 ? preferences.series : series;
        long newInterval = (mask & 8) != 0 ? preferences.interval : interval;
        kotlinx.datetime.Instant newLastRefresh = (mask & 0x10) != 0 ? preferences.lastRefresh : lastRefresh;
        return new RefreshPreferences(newLive, newMovies, newSeries, newInterval, newLastRefresh);
    }

    public final long getInterval() {
        return interval;
    }

    public final kotlinx.datetime.Instant getLastRefresh() {
        return lastRefresh;
    }

    public final boolean getLive() {
        return live;
    }

    public final boolean getMovies() {
        return movies;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshPreferences)) {
            return false;
        }
        RefreshPreferences other = (RefreshPreferences) o;
        if (live != other.live) {
            return false;
        }
        if (movies != other.movies) {
            return false;
        }
        if (series != other.series) {
            return false;
        }
        // interval is compared with Aa.b_2.f rather than ==, the same helper ReplaySerializer uses
        // to compare begin against zero.
        if (!Aa.b_2.f(interval, other.interval)) {
            return false;
        }
        if (!g9.b_2.m(lastRefresh, other.lastRefresh)) {
            return false;
        }
        return true;
    }

    public final boolean getSeries() {
        return series;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. lastRefresh is
        // dereferenced directly, so a null there throws.
        int result = (((live ? 1231 : 1237) * 31 + (movies ? 1231 : 1237)) * 31 + (series ? 1231 : 1237)) * 31;
        result = (Aa.b_2.l(interval) + result) * 31;
        return lastRefresh.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The interval text comes from Aa.b_2.s, not from the raw long.
        String intervalText = Aa.b_2.s(interval);
        return "RefreshPreferences(live=" + live + ", movies=" + movies + ", series=" + series + ", interval="
                + intervalText + ", lastRefresh=" + lastRefresh + ")";
    }

    public RefreshPreferences(boolean live, boolean movies, boolean series, long interval, kotlinx.datetime.Instant lastRefresh) {
        this.live = live;
        this.movies = movies;
        this.series = series;
        this.interval = interval;
        this.lastRefresh = lastRefresh;
    }
}
