package app.download

import domain.download.CatalogSource
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.isEmpty
import io.ktor.utils.io.core.readBytes
import java.io.FileOutputStream

// Appends everything read from the channel to the target file, in chunks of up to 4096 bytes.
suspend fun fileCopyCoroutine(
    target: CatalogSource,
    channel: ByteReadChannel
) {
    // Append mode keeps any existing file contents, so new bytes go after them.
    FileOutputStream(target.file, true).use { fileStream ->
        while (!channel.isClosedForRead) {
            // Returns at most 4096 bytes, possibly fewer, before the channel closes.
            val packet = channel.readRemaining(4096L)
            // Drain the whole packet before reading the next chunk.
            while (!packet.isEmpty) {
                val bytes = packet.readBytes()
                fileStream.write(bytes)
            }
        }
    }
}
