package app.playlist.parse

import app.domain.entities.CategoryKey
import app.domain.entities.Description
import app.domain.entities.ItemKey
import app.domain.entities.Movie
import app.domain.entities.OneStreamId
import app.domain.entities.Series
import app.domain.entities.VideoFormatCompanion
import app.domain.entities.Visual
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

/** Streams the movies of a downloaded OneStream movie list (kind 0) and sends them in batches. */
suspend fun CoroutineScope.factoryProducer(factory: PlaylistSourceFactory, gson: Gson, producer: ProducerScope<List<Any>>) =
    readEntries(factory, gson, producer) { entry, category ->
        Movie(
            key(factory, entry, "stream_id") ?: return@readEntries null, category, tmdbId(entry),
            ItemKey(text(entry, "name").orEmpty(), null), null, null, null,
            number(entry, "rating") ?: number(entry, "rating_5based")?.times(2), null,
            Visual(text(entry, "stream_icon"), null, null, null, null), null, added(entry, "added"),
            (entry.get("links") as? JsonObject)?.keySet().orEmpty().map { VideoFormatCompanion.fromString(it) },
            null, false, false, null,
        )
    }

/** Streams the series of a downloaded OneStream series list (kind 1) and sends them in batches. */
suspend fun CoroutineScope.channelLoadProducer(factory: PlaylistSourceFactory, gson: Gson, producer: ProducerScope<List<Any>>) =
    readEntries(factory, gson, producer) { entry, category ->
        Series(
            key(factory, entry, "series_id") ?: return@readEntries null, false, category, tmdbId(entry),
            ItemKey(text(entry, "name").orEmpty(), null), null, null,
            number(entry, "episode_run_time")?.toInt()?.takeIf { it > 5 }?.minutes,
            number(entry, "rating") ?: number(entry, "rating_5based")?.times(2),
            text(entry, "release_date")?.take(4)?.toIntOrNull()?.let { LocalDate(it, 1, 1) },
            Visual(text(entry, "cover"), null, null, null, null), Description(null, text(entry, "plot")),
            added(entry, "last_modified"), text(entry, "youtube_trailer"), false, emptyList<Any>(),
        )
    }

/**
 * Reads the first array of the gzip JSON object in [factory]'s file, one entry at a time, and sends
 * what [map] makes of each entry that has a category, in batches of 5000. An entry that fails to
 * read, or that [map] turns into null, is dropped.
 */
private suspend fun readEntries(
    factory: PlaylistSourceFactory,
    gson: Gson,
    producer: ProducerScope<List<Any>>,
    map: (JsonObject, CategoryKey) -> Any?,
) {
    JsonReader(gzipReader(FileInputStream(factory.file.file))).use { reader ->
        reader.isLenient = true
        reader.beginObject()
        while (reader.hasNext() && reader.peek() != JsonToken.BEGIN_ARRAY) {
            reader.skipValue()
        }
        reader.beginArray()
        val batch = ArrayList<Any>()
        while (reader.hasNext()) {
            val entry = gson.fromJson<JsonElement>(reader, JsonElement::class.java) as? JsonObject ?: continue
            runCatching {
                val category = (entry.get("categories")?.asJsonArray)?.firstOrNull()?.asString ?: return@runCatching null
                map(entry, CategoryKey(factory.playlist.id, OneStreamId(category)))
            }.getOrNull()?.let(batch::add)
            if (batch.size >= 5_000) {
                producer.send(batch.toList())
                batch.clear()
            }
        }
        if (batch.isNotEmpty()) producer.send(batch.toList())
    }
}

private fun text(entry: JsonObject, name: String): String? =
    entry.get(name)?.takeUnless { it.isJsonNull }?.asString?.takeUnless { it.isBlank() }

private fun number(entry: JsonObject, name: String): Double? = text(entry, name)?.toDoubleOrNull()

private fun key(factory: PlaylistSourceFactory, entry: JsonObject, name: String) =
    text(entry, name)?.let { CategoryKey(factory.playlist.id, OneStreamId(it)) }

/** A TMDB id of zero or below is none. */
private fun tmdbId(entry: JsonObject): Long? = text(entry, "tmdb_id")?.toLongOrNull()?.takeIf { it > 0 }

/** An ISO-8601 date; the epoch when missing or unreadable. */
private fun added(entry: JsonObject, name: String): Instant =
    text(entry, name)?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: Instant.fromEpochMilliseconds(0)

/** A reader of the gzip-compressed [input]; the file is closed when it is not gzip. */
internal fun gzipReader(input: FileInputStream): InputStreamReader = try {
    InputStreamReader(GZIPInputStream(input))
} catch (t: Throwable) {
    input.close()
    throw t
}
