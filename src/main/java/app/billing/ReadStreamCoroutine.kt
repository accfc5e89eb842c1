/*
 * Streams an HTTP response body into a CatalogPage in packets of at most 4096 bytes. The first
 * non-empty packet decides, from its first two bytes, how the page in the shared holder is built.
 * FlushStreamCoroutine then writes each packet on the IO dispatcher and sets the done flag, so
 * later packets reuse that page instead of replacing it.
 */
package app.billing

import domain.download.CatalogPage
import domain.download.CatalogSource
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.isEmpty
import io.ktor.utils.io.core.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.jvm.internal.Ref

internal class ReadStreamCoroutine(
    private val readerHolder: Ref.ObjectRef<CatalogPage?>,
    private val store: CatalogSource,
) {

    suspend fun run(chunk: HttpResponse) {
        val done = Ref.BooleanRef()
        val channel = chunk.bodyAsChannel()
        // A body that is already closed leaves the holder untouched.
        if (channel.isClosedForRead) return
        var readPacketAtMost: ByteReadPacket = channel.readRemaining(4096L)
        while (true) {
            if (!readPacketAtMost.isEmpty) {
                val bytes = readPacketAtMost.readBytes()
                // Only the first packet gets here, because the flush below sets done to true.
                if (!done.element) {
                    // Reads the first two bytes as a little-endian 16-bit value; for example,
                    // bytes 0x34 and 0x12 give 0x1234.
                    val sig = (bytes[0].toInt() and 0xFF) or ((bytes[1].toInt() shl 8) and 0xFF00)
                    readerHolder.element = CatalogPage(sig == 35615, store)
                }
                // Yields before each write so other coroutines can run between packets.
                yield()
                withContext(Dispatchers.IO) {
                    FlushStreamCoroutine(readerHolder = readerHolder, bytes = bytes, doneFlag = done)
                        .run()
                }
            } else {
                // An empty packet ends the loop only once the channel is closed; otherwise the
                // next packet is read.
                if (channel.isClosedForRead) return
                readPacketAtMost = channel.readRemaining(4096L)
            }
        }
    }
}
