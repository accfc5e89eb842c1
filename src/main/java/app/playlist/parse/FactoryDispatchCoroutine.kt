/*
 * Runs factoryProducer for the given factory on the IO dispatcher and sends its batches into this
 * producer's channel.
 */
package app.playlist.parse

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

suspend fun ProducerScope<List<Any>>.factoryDispatchCoroutine(
    factory: PlaylistSourceFactory,
    gson: Gson
) {
    // Kept in a local because inside the withContext block `this` refers to that block's scope.
    val producer = this
    withContext(Dispatchers.IO) {
        factoryProducer(factory, gson, producer)
    }
}
