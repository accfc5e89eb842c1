/*
 * Runs parsePlaylistFile for one source on the IO dispatcher, sending the parsed channel batches
 * into this producer.
 */
package app.playlist.parse

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

suspend fun ProducerScope<List<Any>>.playlistParseCoroutine(
    source: PlaylistSource,
    gson: Gson
) {
    // Held in a local because `this` inside withContext is that block's scope, not the producer.
    val producer = this
    withContext(Dispatchers.IO) {
        parsePlaylistFile(source, gson, producer)
    }
}
