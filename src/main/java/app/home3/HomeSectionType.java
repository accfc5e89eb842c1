/*
 * Eight home section kinds. $ENTRIES is built once from values() and returned by getEntries.
 */
package app.home3;

public enum HomeSectionType {
    TrendingMovies,
    TrendingSeries,
    PendingVod,
    PendingChannel,
    RecentlyAddedMovies,
    RecentlyAddedSeries,
    FavoriteVod,
    LiveGroups;

    public static f9.a getEntries() {
        return $ENTRIES;
    }

    private static final f9.a $ENTRIES = S4.f_2.B(values());
}
