package app.domain.entities

/*
 * The groups of a section under the names the library's queries use.
 */

/** The favorites of a content type. */
typealias FavoritesGroup = Favorites

/** The latest items of a content type (all the visible ones for live channels). */
typealias HiddenGroup = LatestGroup

/** The items being watched (continue watching): those with a playback. */
typealias HistoryGroup = PendingGroup

/** A user's group of channels, read by its id. */
typealias GroupById = UserGroup

/** Trending items come from TMDB, never from the library. */
typealias InvalidGroup = Trending

/** A section of a playlist's movies or series: a fixed group or a category. */
typealias CategorySummary = TypedItem
