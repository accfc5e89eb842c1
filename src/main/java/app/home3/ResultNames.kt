package app.home3

import app.domain.entities.MediaItem
import app.domain.entities.SystemGroup
import kotlinx.coroutines.flow.Flow

/*
 * The names Result.kt (the older Home loading's helpers: a group's row of series or of movies and series) reads that no
 * file holds, written from it: the app state's preferences, catalogs, library and categories (read off the app's
 * state, DefaultPlaylistRepository, as `PlaylistRepository`), a row, and the `defaultValue` it names. Which catalogs,
 * library and categories the older loading read is not in the first commit, so they throw.
 */

/** A Home row: a group, its place, its items. */
class HomeRow(val group: SystemGroup, val index: Int, val items: Any?)

/** The value Result.kt's `defaultValue` names: no member of it is read. */
object DefaultAction

/** The Home preferences: the sources of the series' and the movies' catalogs. */
interface HomePreferences {
    val seriesSource: Any?
    val moviesSource: Any?
}

/** The library: favourites and pending items, and their episodes. */
interface HomeLibrary {
    val favorites: List<MediaItem>
    val pending: List<MediaItem>
    val favoriteEpisodes: Any?
    val pendingEpisodes: Any?
}

/** The categories: the groups and the user's custom groups. */
interface HomeCategories {
    val groups: Any?
    val customGroups: Any?
}

private fun missing(name: String): Nothing =
    throw UnsupportedOperationException("PlaylistRepository.$name: the older Home loading's state is not in the first commit")

val PlaylistRepository.preferences: Flow<HomePreferences> get() = missing("preferences")

val PlaylistRepository.library: Flow<HomeLibrary> get() = missing("library")

val PlaylistRepository.categories: Flow<HomeCategories> get() = missing("categories")

fun PlaylistRepository.seriesCatalog(preferences: HomePreferences): Flow<Any?> = missing("seriesCatalog")

fun PlaylistRepository.moviesCatalog(preferences: HomePreferences): Flow<Any?> = missing("moviesCatalog")
