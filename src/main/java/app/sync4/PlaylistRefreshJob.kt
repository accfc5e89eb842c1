/*
 * Loads the given playlist entries one after another, in list order, through the task's playlist
 * resolver, each under the catalog's id with false as the third argument; an empty list does
 * nothing.
 */
package app.sync4

import app.data.PlaylistEntity
import app.domain.entities.CatalogSpec
import fr.selleren.work.RefreshPlaylistTask
import kotlinx.coroutines.CoroutineScope

internal class PlaylistRefreshJob(
    private val playlists: List<PlaylistEntity>,
    private val task: RefreshPlaylistTask,
    private val spec: CatalogSpec
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (entry in playlists) {
            task
                .playlistResolver
                .loadPlaylist(spec.id, entry, false)
        }
    }
}
