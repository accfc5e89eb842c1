package app.ui.actions

import app.billing.EventSource
import app.billing.RepositoryHolder
import app.settings.navigation.OnDoneListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/* The playlists' repository and the page's listener under the names the playlist page's actions call. */

/** Runs [block] on the repository in [context]. */
internal suspend fun <T> RepositoryHolder.runOn(context: CoroutineContext, block: suspend RepositoryHolder.() -> T): T =
    withContext(context) { block() }

/** Deletes the playlist [playlistId] with its library (EventSource.syncPlaylist). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal suspend fun RepositoryHolder.DeleteLocalPlaylist(playlistId: String, enqueueRemote: Any?): Result<Unit> =
    (this as EventSource).syncPlaylist(playlistId)

/** The page is done: back to the one before. */
internal fun OnDoneListener.onDone() = navigateBack()
