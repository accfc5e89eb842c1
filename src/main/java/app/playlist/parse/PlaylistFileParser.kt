/*
 * Reads a playlist file opened through gzipReader as a JSON stream, skipping top-level values
 * until the first array and then decoding that array one element at a time. parseChannel turns
 * each element into a Channel or null, and nulls are dropped, so one bad entry never ends the
 * stream. Channels gather in a list that is sent to the producer whenever it reaches 5,000 and
 * once more for the remainder, so only one batch is held at a time and a slow consumer pauses
 * parsing at send. The finally block releases the readers whether parsing finishes, throws or is
 * cancelled.
 */
package app.playlist.parse

import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.OneStreamId
import kotlinx.datetime.Instant as Stopwatch
import app.onestream.entities.OneStreamChannel as Watchable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.FileInputStream
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

// Streams the channels of a gzipped playlist file and sends them in batches.
suspend fun CoroutineScope.parsePlaylistFile(
    source: PlaylistSource,
    gson: Gson,
    producer: ProducerScope<List<Any>>
) {
    val fileInputStream = FileInputStream(source.file.file)
    val inputStreamReader = gzipReader(fileInputStream)
    val jsonReader = JsonReader(inputStreamReader)
    // Lenient mode lets the reader accept non-standard JSON syntax instead of failing on it.
    jsonReader.isLenient = true

    val batchList = ArrayList<Channel>()

    try {
        jsonReader.beginObject()
        
        // Skip values until the channel array is reached
        while (jsonReader.hasNext() && jsonReader.peek() != JsonToken.BEGIN_ARRAY) {
            jsonReader.skipValue()
        }
        
        // If no top-level value is an array, the skip loop ends at the object's end and this call
        // throws, but the readers are still closed in finally.
        jsonReader.beginArray()

        // Stream each item
        while (jsonReader.hasNext()) {
            // Each call consumes one array element, so the loop advances even when the element is
            // rejected.
            val channel = parseChannel(jsonReader, gson, source)
            channel?.let { batchList.add(it) }

            // Send every 5000 items
            if (batchList.size >= 5_000) {
                // A copy is sent because batchList is cleared and reused right after, which would
                // otherwise empty the list the consumer got.
                val batchCopy = batchList.toList()
                // send may suspend until the channel accepts the batch, pausing parsing while the
                // consumer catches up.
                producer.send(batchCopy)
                batchList.clear()
                System.gc()
                System.runFinalization()
            }
        }

        // Send any remaining items
        if (batchList.isNotEmpty()) {
            val batchCopy = batchList.toList()
            producer.send(batchCopy)
        }
    } finally {
        // Free memory
        batchList.clear()
        System.gc()
        System.runFinalization()

        // Closed in reverse order of opening.
        jsonReader.close()
        inputStreamReader.close()
        fileInputStream.close()
    }
}

/**
 * Returns null, and the caller skips the entry, when the element is null, has no streamId, has no
 * streams, has type "radio_streams", or throws anywhere during conversion.
 */
private fun parseChannel(
    jsonReader: JsonReader,
    gson: Gson,
    source: PlaylistSource
): Channel? {
    return try {
        // The whole element is read into a tree first, so a later failure converting it to
        // Watchable still leaves the reader at the next element.
        val element = gson.fromJson<JsonElement>(jsonReader, JsonElement::class.java) ?: return null
        val watchable = gson.fromJson<Watchable>(element, Watchable::class.java) ?: return null
        val streamId = watchable.streamId ?: return null

        // Skip invalid entries early
        if (watchable.streams.isEmpty()) return null
        if (watchable.type == "radio_streams") return null

        // Keys pair the playlist id with the stream id, so the same streamId in two playlists
        // gives two different keys.
        val id = CategoryKey(source.playlist.id, OneStreamId(streamId))
        val categories = watchable.streams.map {
            CategoryKey(source.playlist.id, OneStreamId(it.toString()))
        }
        // A missing or blank name becomes "Channel 12" for num 12, or "Channel null" when num is
        // missing too.
        val name = watchable.name?.takeIf { it.isNotBlank() } ?: "Channel ${watchable.num}"

        // Length counts only when flag is 1: length 2 gives 2 hours, while any other flag or a
        // missing length gives zero.
        val length = when (watchable.flag) {
            1 -> watchable.length?.hours ?: Duration.ZERO
            else -> Duration.ZERO
        }
        val number = watchable.num ?: -1

        // Fall back to the default when the value is missing or can't be parsed
        val replay = try {
            // The !! turns a missing replay into an exception, so one catch handles both the
            // missing and the unparseable value.
            Stopwatch.parse(watchable.replay!!)
        } catch (_: Throwable) {
            null
        } ?: Stopwatch.fromEpochMilliseconds(0)

        // Arguments are positional; the four nulls and the empty list are literals, not values
        // from the parsed entry.
        Channel(
            id, categories, number, replay, name,
            Aa.b_2.unbox(length), watchable.extra, watchable.extra2,
            null, null, null, null,
            emptyList<Any>(), watchable.extension
        )
    } catch (t: Throwable) {
        // Logged at info level only; the entry becomes null and the caller moves on to the next
        // element.
        android.util.Log.i("FILE_PARSER", "Failed to parse channel", t)
        null
    }
}
