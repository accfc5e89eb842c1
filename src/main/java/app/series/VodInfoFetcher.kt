/*
 * Turns a get_vod_info response body into a ChannelEntry for the given account. fetch reads the
 * body as a JSON object and copies fields from its info and movie_data sections into MovieInfo and
 * MovieData. The readers it uses return null on missing or mistyped values instead of throwing. It
 * then maps the combined XtreamMovieDetails onto ChannelEntry, reducing the release date to the
 * first day of a parsed YearMonth.
 */
package app.series

import app.domain.entities.CategoryId
import app.domain.entities.ChannelEntry
import app.domain.entities.Identifier
import app.domain.entities.ItemKey
import app.domain.entities.ProviderData
import app.domain.entities.ProviderRef
import app.domain.entities.Visual
import app.domain.entities.VideoFormatCompanion
import app.json.stringOrNull
import app.util.firstNonNull
import app.xtream.entities.MovieData
import app.xtream.entities.MovieInfo
import app.xtream.entities.XtreamMovieDetails
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.datetime.Instant
import kotlinx.datetime.Month
import kotlinx.datetime.YearMonth
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VodInfoFetcher(
    private val client             : HttpResponse,
    private val account : Identifier
) {
    suspend fun fetch(): ChannelEntry {
        val map = client.body<JsonObject>()

        // A missing or non-object section becomes an empty object, so every field read below
        // yields null.
        val info      = map["info"]       as? JsonObject ?: JsonObject(emptyMap())
        val movieData = map["movie_data"] as? JsonObject ?: JsonObject(emptyMap())

        val movieInfo = MovieInfo(
            info["tmdb_id"].asLong(),
            info["movie_image"]?.stringOrNull(),
            info["backdrop_path"]?.stringOrNull(),
            info["youtube_trailer"].asContent(),
            info["plot"].asContent(),
            info["rating"].asDouble(),
            info["releasedate"].asContent(),
            info["duration_secs"].asLong(),
        )
        val data = MovieData(
            movieData["stream_id"].asLong(),
            movieData["name"].asContent(),
            movieData["added"].asLong(),
            movieData["category_id"].asLong(),
            movieData["container_extension"].asContent(),
        )
        val details = XtreamMovieDetails(movieInfo, data)

        // A null category id becomes -1, so the entry's category Identifier can still be built.
        val categoryId = details.data?.categoryId ?: -1L

        // A tmdb id of zero or below is dropped, a missing added time becomes epoch second 0, and
        // a blank trailer becomes null.
        return ChannelEntry(
            account,
            Identifier(account.playlistId, CategoryId(categoryId)),
            details.info.tmdbId?.takeIf { it > 0 },
            ItemKey(details.data?.name.orEmpty(), null),
            null,
            null,
            details.info.durationSecs?.let { it.toDuration(DurationUnit.SECONDS) },
            firstNonNull(details.info.rating),
            details.info.releaseDate?.let { parseReleaseDate(it) }?.firstDay,
            Visual(details.info.movieImage, null, null, details.info.backdropPath, null),
            ProviderRef(null, details.info.plot),
            Instant.fromEpochSeconds(details.data?.added ?: 0L),
            buildList {
                // Exactly one element is added, the result of fromString, and an absent extension
                // is passed as an empty string.
                VideoFormatCompanion.fromString(details.data?.containerExtension.orEmpty()).let(::add)
            },
            null,
            true,
            false,
            details.info.youtubeTrailer?.takeUnless { it.isBlank() },
        )
    }

    // Accepts a bare four-digit year, an ISO year-month, or the first four-digit year
    // found among '-' then ' ' separated parts.
    private fun parseReleaseDate(s: String): YearMonth? = when {
        s.length == 4 && s.all(Char::isDigit) -> YearMonth(s.toInt(), Month.JANUARY)
        // For example, "2019-07" parses to July 2019, while "2019-07-15" fails here and falls
        // through to the split, giving January 2019.
        runCatching { YearMonth.parse(s) }.getOrNull() != null -> runCatching { YearMonth.parse(s) }.getOrNull()
        else -> s.firstYearOrNull("-")
            ?: s.firstYearOrNull(" ")
    }

    /**
     * Only parts of exactly four digits count, so "15 Jul 2019" split on spaces yields January
     * 2019.
     */
    private fun String.firstYearOrNull(sep: String): YearMonth? =
        split(sep).firstOrNull { it.length == 4 && it.all(Char::isDigit) }
            ?.let { YearMonth(it.toInt(), Month.JANUARY) }

    // String primitives are parsed; numeric primitives are read directly.
    private fun JsonElement?.asLong(): Long? {
        val primitive = this as? JsonPrimitive ?: return null
        // The string "120" and the number 120 both give 120, while "abc" gives null.
        return if (primitive.isString) primitive.content.toLongOrNull() else primitive.longOrNull
    }

    private fun JsonElement?.asDouble(): Double? {
        val primitive = this as? JsonPrimitive ?: return null
        return if (primitive.isString) primitive.content.toDoubleOrNull() else primitive.doubleOrNull
    }

    /**
     * JSON null gives null, and numbers or booleans give their literal text.
     */
    private fun JsonElement?.asContent(): String? = (this as? JsonPrimitive)?.contentOrNull
}
