/*
 * Streams an HTTP response body into a CatalogPage: the body channel is read as packets, and each
 * packet's bytes are written to the consumer until the channel is closed for reading.
 */
package app.channels

import domain.download.CatalogPage
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.core.isEmpty
import io.ktor.utils.io.core.readBytes

class ChunkReaderLambda(
    private val consumer: CatalogPage
) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        val channel = response.bodyAsChannel()
        while (!channel.isClosedForRead) {
            val chunk = channel.readRemaining(Long.MAX_VALUE)
            // Hand every piece of the packet to the consumer
            while (!chunk.isEmpty) {
                // readBytes() with no count takes everything left in the packet, so the inner loop
                // ends once the packet is drained.
                consumer.writeBytes(chunk.readBytes())
            }
        }
    }
}
