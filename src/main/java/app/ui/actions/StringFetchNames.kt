package app.ui.actions

import app.billing.RepositoryHolder

/**
 * A playlist's name by its id, as StringFetchAction fetches it for a title's other source (the VOD details' other
 * sources dialog shows each under its playlist's name); a failure when there is no such playlist.
 */
internal suspend fun RepositoryHolder.fetchString(playlistId: String): Result<String> =
    fetchPlaylist(playlistId).map { it.name }
