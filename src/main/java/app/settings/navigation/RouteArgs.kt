package app.settings.navigation

import kotlinx.serialization.Serializable

/*
 * The arguments of the settings pages that take one, as their destinations decode them from the back stack entry:
 * the id the route carries (see routeOf).
 */

/** A playlist's page: the playlist's id. */
@Serializable
class LibraryState(val argument: String)

/** An EPG source's page: the source's id. */
@Serializable
class EpgSourceArgs(val argument: String)

/** A playlist's category filter: the playlist's id. */
@Serializable
class PlaylistArgs(val argument: String)
