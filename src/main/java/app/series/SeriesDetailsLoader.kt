/*
 * Turns a series-info HTTP response into a domain Series. invoke reads the body as one JSON
 * object. The episode list is gathered through source.collectEpisodes, and the "info" fields are
 * read one by one into an XtreamSeriesInfo. Those raw values are then mapped into keys, rating,
 * premiere month, visuals and episodes. Absent or malformed fields mostly become null or fixed
 * defaults rather than errors.
 */
package app.series

import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.Episode
import app.domain.entities.ItemKey
import app.domain.entities.VideoFormatCompanion
import app.domain.entities.ProviderRef
import app.domain.entities.Series
import app.domain.entities.Visual
import app.json.stringOrNull
import app.util.firstNonNull
import app.xtream.entities.Episode as XtreamEpisode
import app.xtream.entities.XtreamSeriesDetails
import app.xtream.entities.XtreamSeriesInfo
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.datetime.Instant
import kotlinx.datetime.Month
import kotlinx.datetime.YearMonth
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

internal class SeriesDetailsLoader(
    private val source: SeriesSource,
    private val response: HttpResponse,
    private val catalog: CatalogSpec,
    private val key: CategoryKey,
) {
    suspend operator fun invoke(): Series {
        // The body is read once here, so invoke should be called only once per response.
        val json = response.body<JsonObject>()

        // A missing "episodes" key is passed on as JsonNull, so collectEpisodes always receives an
        // element.
        val episodesJson = json["episodes"] ?: JsonNull

        val episodes = ArrayList<XtreamEpisode>()
        source.collectEpisodes(episodesJson, episodes)

        // This throws if "info" is absent or is not a JSON object, so the whole load fails.
        val info = json["info"]!!.jsonObject
        // Numeric fields accept both quoted and bare numbers, so "123" and 123 both give 123. A
        // non-numeric string gives null.
        val tmdbId = (info["tmdb_id"] as? JsonPrimitive)?.let {
            if (it.isString) it.content.toLongOrNull() else it.longOrNull
        }
        val name = (info["name"] as? JsonPrimitive)?.contentOrNull
        val cover = info["cover"]?.stringOrNull()
        val plot = (info["plot"] as? JsonPrimitive)?.contentOrNull
        val releaseDate = (info["releaseDate"] as? JsonPrimitive)?.contentOrNull
        val lastModified = (info["last_modified"] as? JsonPrimitive)?.let {
            if (it.isString) it.content.toLongOrNull() else it.longOrNull
        }
        val rating = (info["rating"] as? JsonPrimitive)?.let {
            if (it.isString) it.content.toDoubleOrNull() else it.doubleOrNull
        }
        val rating5Based = (info["rating_5based"] as? JsonPrimitive)?.let {
            if (it.isString) it.content.toDoubleOrNull() else it.doubleOrNull
        }
        val backdropPath = info["backdrop_path"]?.stringOrNull()
        val youtubeTrailer = (info["youtube_trailer"] as? JsonPrimitive)?.contentOrNull
        val episodeRunTime = (info["episode_run_time"] as? JsonPrimitive)?.let {
            if (it.isString) it.content.toIntOrNull() else it.intOrNull
        }
        val categoryId = (info["category_id"] as? JsonPrimitive)?.let {
            if (it.isString) it.content.toLongOrNull() else it.longOrNull
        }
        val seriesInfo = XtreamSeriesInfo(
            tmdbId,
            name,
            cover,
            plot,
            releaseDate,
            lastModified,
            rating,
            rating5Based,
            backdropPath,
            youtubeTrailer,
            episodeRunTime,
            categoryId,
        )
        val details = XtreamSeriesDetails(seriesInfo, episodes)

        // A missing category_id maps to category -1 instead of failing.
        val categoryKey = CategoryKey(catalog.id, CategoryId(categoryId ?: -1L))
        // Zero or negative TMDB ids are treated as absent.
        val positiveTmdbId = tmdbId?.takeIf { it > 0L }
        val itemKey = ItemKey(name ?: "", null)
        val duration = episodeRunTime?.minutes
        // The 5-based rating is scaled to the 10-based range as a fallback.
        val seriesRating = firstNonNull(rating, rating5Based?.let { it * 2 })
        // A plain year is taken as January; otherwise an ISO year-month, then a
        // four-digit year found among the "-" or " " separated parts.
        val premieredAt = releaseDate?.let { raw ->
            if (raw.length == 4 && raw.all { it.isDigit() }) {
                YearMonth(raw.toInt(), Month.JANUARY)
            } else {
                // A string that YearMonth.parse rejects, such as "May 2019", fails the "-" split
                // because no part is four digits. The space split then yields 2019, giving January
                // 2019. If every step fails, the result is null.
                runCatching { YearMonth.parse(raw) }
                    .recoverCatching {
                        val year = raw.split("-").first { part -> part.length == 4 && part.all { it.isDigit() } }
                        YearMonth(year.toInt(), Month.JANUARY)
                    }
                    .recoverCatching {
                        val year = raw.split(" ").first { part -> part.length == 4 && part.all { it.isDigit() } }
                        YearMonth(year.toInt(), Month.JANUARY)
                    }
                    .getOrNull()
            }
        }
        val visual = Visual(seriesInfo.cover, null, null, seriesInfo.backdropPath, null)
        val providerRef = ProviderRef(null, seriesInfo.plot)
        val mappedEpisodes = ArrayList<Episode>()
        for (episode in episodes) {
            val episodeId = episode.id
            val episodeNum = episode.episodeNum
            val season = episode.season
            // Episodes lacking an id, an episode number or a season are dropped rather than mapped
            // with defaults.
            val mapped = if (episodeId != null && episodeNum != null && season != null) {
                // Each episode gets its own key from its id under the same catalog, while the
                // series key is passed as its parent.
                val episodeKey = CategoryKey(catalog.id, CategoryId(episodeId))
                val episodeInfo = episode.info
                val image = episodeInfo?.movieImage
                val episodeRef = ProviderRef(null, episodeInfo?.plot)
                val episodeDuration = episodeInfo?.durationSecs?.seconds
                val formats = listOf(VideoFormatCompanion.fromString(episode.containerExtension ?: ""))
                val title = episode.title ?: ""
                // A missing added timestamp becomes epoch second 0.
                val added = Instant.fromEpochSeconds(episode.added ?: 0L)
                Episode(
                    episodeKey,
                    key,
                    image,
                    episodeRef,
                    episodeDuration,
                    episodeNum,
                    season,
                    added,
                    title,
                    null,
                    formats,
                    null,
                )
            } else {
                null
            }
            if (mapped != null) {
                mappedEpisodes.add(mapped)
            }
        }
        // A missing last_modified likewise becomes epoch second 0.
        val updatedAt = Instant.fromEpochSeconds(seriesInfo.lastModified ?: 0L)
        // Blank trailer strings are normalised to null.
        val trailer = seriesInfo.youtubeTrailer?.takeIf { it.isNotBlank() }
        return Series(
            key,
            true,
            categoryKey,
            positiveTmdbId,
            itemKey,
            null,
            null,
            duration,
            seriesRating,
            premieredAt?.firstDay,
            visual,
            providerRef,
            updatedAt,
            trailer,
            false,
            mappedEpisodes,
        )
    }
}
