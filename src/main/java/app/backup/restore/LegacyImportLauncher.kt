/*
 * Streams a gzip-compressed JSON array of XtreamVod records from the configured source file and
 * turns them into ChannelEntry objects for the configured provider. The entries are sent down a
 * coroutine channel in batches of up to 5,000. The read, skip and batch cycle matches the series
 * import: one element is bound per pass, bad or incomplete records are dropped, a final partial
 * batch is flushed, and all three streams are closed in the finally block.
 */
package app.backup.restore

import app.backup.config.ImportConfig
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.ChannelEntry
import app.domain.entities.ItemKey
import app.domain.entities.VideoFormatCompanion
import app.domain.entities.ProviderRef
import app.domain.entities.Visual
import app.playlist.parse.gzipReader
import app.util.firstNonNull
import app.xtream.entities.XtreamVod
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant

class LegacyImportLauncher(
    private val config: ImportConfig,
    private val store: Gson,
) {
    suspend fun importInto(scope: ProducerScope<List<ChannelEntry>>) {
        withContext(Dispatchers.IO) {
            val input = FileInputStream(config.source.file)
            val gzip = gzipReader(input)
            val reader = JsonReader(gzip)
            reader.isLenient = true
            val buffer = ArrayList<ChannelEntry>()
            try {
                reader.beginArray()
                while (reader.hasNext()) {
                    val entry = try {
                        // Consumes one VOD element from the shared reader per loop pass.
                        val vod: XtreamVod? = store.fromJson(reader, XtreamVod::class.java)
                        val streamId = vod?.streamId
                        val categoryId = vod?.categoryId
                        // Records without a stream id or category id cannot be keyed, so they are
                        // skipped.
                        if (vod == null || streamId == null || categoryId == null) {
                            null
                        } else {
                            // The stream id and category id become keys under the configured
                            // provider id. The added field is read as epoch seconds, unlike the
                            // series lastModified millis, and a missing value maps to the epoch.
                            // The container extension, or an empty string if it is absent,
                            // resolves to a single video format.
                            ChannelEntry(
                                CategoryKey(config.provider.id, CategoryId(streamId.toLong())),
                                CategoryKey(config.provider.id, CategoryId(categoryId.toLong())),
                                vod.tmdbId?.takeIf { it > 0L },
                                ItemKey(vod.name.orEmpty(), null),
                                null,
                                null,
                                null,
                                firstNonNull(
                                    vod.rating,
                                    vod.rating5Based?.let { it * 2 }
                                ),
                                null,
                                Visual(vod.streamIcon, null, null, null, null),
                                ProviderRef(null, null),
                                Instant.fromEpochSeconds(vod.added ?: 0L),
                                listOf(
                                    VideoFormatCompanion.fromString(vod.containerExtension.orEmpty())
                                ),
                                null, false, false, null,
                            )
                        }
                    } catch (t: Throwable) {
                        // A record that throws while parsing or mapping is dropped.
                        null
                    }
                    if (entry != null) buffer.add(entry)
                    if (buffer.size >= 5_000) {
                        // Sends a copy so the buffer can be cleared and refilled for the next
                        // batch.
                        scope.send(buffer.toList())
                        // drop the sent batch before reading on
                        buffer.clear()
                        System.gc()
                        System.runFinalization()
                    }
                }
                // Flushes the final batch, which holds between 1 and 4,999 entries.
                if (buffer.isNotEmpty()) {
                    scope.send(buffer.toList())
                }
            } finally {
                buffer.clear()
                System.gc()
                System.runFinalization()
                // Closes in reverse order of opening, ending with the file stream.
                reader.close()
                gzip.close()
                input.close()
            }
        }
    }
}
