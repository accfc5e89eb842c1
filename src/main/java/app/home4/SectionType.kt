package app.home4

import app.home3.HomeSectionType

/**
 * The Home sections as the home rows name them, each the customised section that it builds. The hero banner stands
 * for no stored section, so that no configuration matches it.
 */
internal object SectionType {
    val HERO_BANNER: HomeSectionType? = null
    val TOP_10_MOVIES = HomeSectionType.TrendingMovies
    val TOP_10_SERIES = HomeSectionType.TrendingSeries
    val LIVE_FAVORITES = HomeSectionType.PendingChannel
    val CONTINUE_WATCHING = HomeSectionType.PendingVod
    val RECENTLY_ADDED_MOVIES = HomeSectionType.RecentlyAddedMovies
    val RECENTLY_ADDED_SERIES = HomeSectionType.RecentlyAddedSeries
    val MY_LIST = HomeSectionType.FavoriteVod
    val CATEGORY_ROWS = HomeSectionType.LiveGroups
}
