package app.ui.actions

import app.billing.EventSource
import app.billing.RepositoryHolder
import app.billing.SourceAction
import app.domain.entities.CatalogSpec

/*
 * The names the playlist's actions (SessionSyncAction, UserSaveAction) give the playlists' store and a playlist.
 */

/** Applies [command] to the playlist [session] (EventSource.loadPlaylist); [persist] pushes it to the cloud. */
suspend fun RepositoryHolder.command(session: String, command: SourceAction, persist: Boolean) =
    (this as EventSource).loadPlaylist(session, command, persist)

/** The playlist's id. */
fun CatalogSpec.token(): String = id

/** Whether the playlist prefers HLS (the row's preferHls). */
fun CatalogSpec.isEnabled(): Boolean = enabled
