/*
 * Streams a gzip-compressed JSON array of stream entries and maps each usable one to a Channel
 * keyed by the playlist id. Channels gather in a batch that is sent to the producer scope every
 * 5000 items and once at the end, so the whole array is never held in memory. The file,
 * decompressor and reader are closed in the finally block even when parsing or sending fails.
 */
package app.backup.restore

import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.ProviderData
import app.playlist.parse.gzipReader
import app.xtream.entities.XtreamChannel
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.datetime.Instant
import java.io.FileInputStream
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class PlaylistLoader(
    private val marker: PlaylistSource,
    private val type: Gson,
    private val scope: ProducerScope<List<Channel>>,
) {
    suspend fun load() {
        val file = FileInputStream(marker.file.file)
        val decompressor = gzipReader(file)
        val reader = JsonReader(decompressor)
        reader.isLenient = true

        val batch = ArrayList<Channel>()
        try {
            reader.beginArray()
            while (reader.hasNext()) {
                // Entries that fail to parse or map are skipped
                val entity = try {
                    val channel: XtreamChannel? = type.fromJson(reader, XtreamChannel::class.java)
                    // Entries need a stream id and a category id to build their keys, and radio
                    // streams are excluded.
                    if (channel != null
                        && channel.streamId != null
                        && channel.categoryId != null
                        && channel.streamType != "radio_streams"
                    ) {
                        Channel(
                            CategoryKey(marker.playlist.id, CategoryId(channel.streamId)),
                            listOf(
                                CategoryKey(marker.playlist.id, CategoryId(channel.categoryId))
                            ),
                            channel.num ?: -1,
                            Instant.fromEpochSeconds(channel.added ?: 0),
                            channel.name?.takeIf { !it.isBlank() } ?: "Channel ${channel.num}",
                            Aa.b_2.unbox(if (channel.tvArchive == true && channel.tvArchiveDuration != null) {
                                // Archive length counts days, so 3 becomes three days; without the
                                // archive flag and a duration it is zero.
                                channel.tvArchiveDuration.toDuration(DurationUnit.DAYS)
                            } else Duration.ZERO),
                            channel.streamIcon,
                            channel.epgChannelId, null, null, null, null,
                            emptyList<ProviderData>(), null,
                        )
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }

                entity?.let(batch::add)

                // Flush a full batch downstream
                if (batch.size >= 5000) {
                    // A copy is sent because the batch is cleared and reused right after; send
                    // suspends while the flow's buffer is full.
                    scope.send(batch.toList())
                    batch.clear()
                    System.gc()
                    System.runFinalization()
                }
            }

            if (batch.isNotEmpty()) scope.send(batch.toList())
        } finally {
            batch.clear()
            System.gc()
            System.runFinalization()
            reader.close()
            decompressor.close()
            file.close()
        }
    }
}
