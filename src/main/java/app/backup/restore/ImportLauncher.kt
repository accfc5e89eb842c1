/*
 * Reads a gzip-compressed JSON array of XtreamSeries records from the configured source file and
 * turns each usable one into a domain Series tied to the configured provider. Records are pulled
 * one at a time from a streaming JsonReader, so the whole array is never held in memory. Results
 * are sent down a coroutine channel in batches of up to 5,000. A record that fails to parse or
 * map, or lacks a series id or category id, is dropped and reading goes on.
 */
package app.backup.restore

import app.backup.config.ImportConfig
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.Episode
import app.domain.entities.ItemKey
import app.domain.entities.ProviderRef
import app.domain.entities.Series
import app.domain.entities.Visual
import app.playlist.parse.gzipReader
import app.util.firstNonNull
import app.xtream.entities.XtreamSeries
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.FileInputStream
import kotlinx.datetime.Month
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.datetime.YearMonth

class ImportLauncher(
    private val config: ImportConfig,
    private val store: Gson,
) {
    /**
     * Suspends until the whole array is read, and each send may suspend while the channel's
     * consumer falls behind.
     */
    suspend fun importInto(scope: ProducerScope<List<Series>>) {
        withContext(Dispatchers.IO) {
            val input = FileInputStream(config.source.file)
            val gzip = gzipReader(input)
            val reader = JsonReader(gzip)
            // Lenient mode lets the reader accept JSON that strict parsing would reject.
            reader.isLenient = true

            val buffer = ArrayList<Series>()
            try {
                reader.beginArray()
                while (reader.hasNext()) {

                    val entry = try {
                        // Binds exactly one array element per pass and moves the shared reader
                        // past it.
                        val series: XtreamSeries? = store.fromJson(reader, XtreamSeries::class.java)
                        val xtreamId = series?.seriesId
                        val categoryId = series?.categoryId

                        if (series == null || xtreamId == null || categoryId == null) {
                            null
                        } else {
                            // Both keys use the configured provider id. A tmdbId of zero or less
                            // becomes null. The rating falls back to the 5-based value doubled, so
                            // a null rating with rating5Based 4.0 gives 8.0. A missing
                            // lastModified maps to epoch millisecond 0.
                            Series(
                                CategoryKey(
                                    config.provider.id,
                                    CategoryId(xtreamId.toLong())
                                ),
                                false,
                                CategoryKey(
                                    config.provider.id,
                                    CategoryId(categoryId.toLong())
                                ),
                                series.tmdbId?.takeIf { it > 0 },
                                ItemKey(
                                    series.name.orEmpty(),
                                    null
                                ),
                                null,
                                null,
                                series.episodeRunTime?.let {
                                    // The runtime is read as whole minutes, so a value of 45
                                    // becomes a 45-minute duration.
                                    it.minutes
                                },
                                firstNonNull(
                                    series.rating,
                                    series.rating5Based?.let { it * 2 }
                                ),
                                series.releaseDate
                                    ?.takeIf { it.length == 4 && it.all(Char::isDigit) }
                                    ?.let {
                                        // Only a bare four-digit year is kept, and it maps to 1
                                        // January of that year: "2019" gives 2019-01-01, while
                                        // "2019-05" gives null.
                                        YearMonth(
                                            year = it.toInt(),
                                            month = Month.JANUARY
                                        ).firstDay
                                    },
                                Visual(
                                    series.cover,
                                    null,
                                    null,
                                    series.backdropPath,
                                    null
                                ),
                                ProviderRef(
                                    null,
                                    series.plot
                                ),
                                Instant.fromEpochMilliseconds(
                                    series.lastModified ?: 0L
                                ),
                                series.youtubeTrailer
                                    ?.takeUnless { it.isBlank() },
                                false,
                                emptyList<Episode>(),
                            )
                        }
                    } catch (t: Throwable) {
                        // Any failure on this record skips it instead of aborting the import.
                        null
                    }
                    if (entry != null) buffer.add(entry)
                    if (buffer.size >= 5_000) {
                        // toList sends a copy, so clearing the buffer afterwards leaves the batch
                        // the consumer received unchanged.
                        scope.send(buffer.toList())
                        // drop the sent batch before reading on
                        buffer.clear(); System.gc(); System.runFinalization()
                    }
                }

                // flush tail
                if (buffer.isNotEmpty()) {
                    // Sends the remainder, so 12,345 valid records go out as batches of 5,000,
                    // 5,000 and 2,345.
                    scope.send(buffer.toList())
                }
            } finally {
                // Runs on normal completion, on failure and on cancellation alike.
                buffer.clear()
                System.gc()
                System.runFinalization()

                // Closes from the outermost wrapper inward, ending with the underlying file
                // stream.
                reader.close()
                gzip.close()
                input.close()
            }
        }
    }
}
