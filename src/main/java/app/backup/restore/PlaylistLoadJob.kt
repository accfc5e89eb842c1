/*
 * Runs a PlaylistLoader on the IO dispatcher, so its blocking file reads and gzip decoding stay
 * off the caller's thread while it sends batches.
 */
package app.backup.restore

import app.domain.entities.Channel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

internal class PlaylistLoadJob(
    val marker: PlaylistSource,
    val type: Gson,
) {
    suspend fun run(scope: ProducerScope<List<Channel>>) {
        withContext(Dispatchers.IO) {
            PlaylistLoader(marker, type, scope).load()
        }
    }
}
