package app.home3

import app.domain.entities.MediaItem
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names app/home3's page lambdas read that no built file holds under them.
 */

/** The trending group PageFetchLambda is handed: the entities' TrendingItem, whose import it lacked. */
typealias TrendingItem = app.domain.entities.TrendingItem

/** The app's state, which holds Home's trending lists (PageLoadLambda reads them by the content type's ordinal). */
typealias ListHolder = DefaultPlaylistRepository

/** The trending series (ContentType's ordinal 0). */
val ListHolder.primaryItems: MutableStateFlow<List<MediaItem>> get() = trendingSeries

/** The trending movies (ordinal 1). */
val ListHolder.secondaryItems: MutableStateFlow<List<MediaItem>> get() = trendingMovies
