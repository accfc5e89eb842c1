/*
 * Decodes a series-details HTTP response body and turns it into a Series with its episodes. map
 * first requires a series info block with at least one category id. It then derives the runtime,
 * rating, release month, artwork, trailer and timestamp from that block, and converts each usable
 * episode. Release strings go through parseRelease, which accepts a bare year, a year-month, or
 * text that contains a four-digit year. Missing or unparseable timestamps fall back to
 * epochInstant.
 */
package app.channels

import app.domain.entities.CatalogSpec
import app.domain.entities.Episode
import app.domain.entities.ItemKey
import app.domain.entities.ItemPage
import app.domain.entities.OneStreamId
import app.domain.entities.ProviderData
import app.domain.entities.Series
import app.domain.entities.Description as TrailerRef
import app.domain.entities.VideoFormatCompanion
import app.domain.entities.Visual
import app.util.epochInstant
import app.util.firstNonBlank
import app.util.firstNonNull
import app.onestream.entities.OneStreamSeriesDetails
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Instant
import kotlinx.datetime.Month
import kotlinx.datetime.YearMonth
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Maps a One Stream series and its episodes into a [Series] entity.
 */
internal class SeriesDetailsMapper(
    private val container: HttpResponse,
    private val key: ItemPage,
    private val seriesRef: CatalogSpec,
) {
    suspend fun map(scope: CoroutineScope): Series {
        val series = container.body<OneStreamSeriesDetails>()

        // A missing info block or an empty category list aborts the mapping with a
        // NullPointerException, so no partial Series is ever built.
        val seriesInfo = series.info ?: throw NullPointerException("Series info is null")
        val seriesCategories = seriesInfo.categoryIds
        if (seriesCategories.isEmpty()) {
            throw NullPointerException("Not linked to a category")
        }

        // Only the first category id is used, and it is keyed under the same playlist as the
        // requested item.
        val category = ItemPage(
            key.playlistId,
            OneStreamId(seriesCategories.first().toString())
        )

        // A tmdbId of zero or below counts as absent.
        val tmdbId = seriesInfo.tmdbId?.takeIf { it > 0 }

        val itemName = seriesInfo.name.orEmpty()
        val nameKey = ItemKey(itemName, null)

        // Runtimes of 5 minutes or less become null; for example, 45 becomes 45 minutes and 3
        // becomes null.
        val time = seriesInfo.runtimeMinutes
            ?.takeIf { it > 5 }
            ?.minutes

        val rating3Based = firstNonNull(
            seriesInfo.rating,
        )

        val dateInfo = seriesInfo.releaseDate

        val date = dateInfo?.let { parseRelease(it) }

        // The backdrop paths are spread as varargs, and the chosen one fills the fourth Visual
        // slot.
        val genres = firstNonBlank(*seriesInfo.backdropPath.toTypedArray())

        val posterInfo = Visual(
            seriesInfo.cover,
            null,
            null,
            genres,
            null
        )

        val ref = TrailerRef(null, seriesInfo.plot)

        // A null value makes `!!` throw inside runCatching, so a missing timestamp and a malformed
        // one both end up as the epoch instant.
        val lastModified = runCatching { Instant.parse(seriesInfo.lastModified!!) }
            .getOrNull() ?: Instant.epochInstant()

        // A blank trailer string is treated as no trailer.
        val cat = seriesInfo.youtubeTrailer?.takeIf { it.isNotBlank() }

        // Episodes that lack an id, a season or an episode number, or that have an empty links
        // map, are dropped rather than failing the whole series.
        val episodes = series.episodes.mapNotNull { episodeInfo ->
            val id = episodeInfo.id ?: return@mapNotNull null
            val season = episodeInfo.season ?: return@mapNotNull null
            val number = episodeInfo.episodeNum ?: return@mapNotNull null
            val serializers = episodeInfo.links

            if (serializers.isEmpty()) {
                return@mapNotNull null
            }

            // Episode keys use the series spec's id, not the playlist id of the requested key.
            val episodeId = ItemPage(seriesRef.id, OneStreamId(id))
            val vod = episodeInfo.info
            val title = vod?.caseName
            val vodRef = TrailerRef(null, vod?.plot)
            val vodDuration = vod?.durationSecs?.seconds
            // Each key of the links map yields one video format.
            val formats = serializers.keys.map { VideoFormatCompanion.fromString(it) }
            // The 10-based rating is offered first, and the 5-based one, doubled, second; for
            // example, a rating5Based of 4 becomes 8.
            val rating = firstNonNull(
                vod?.rating,
                vod?.rating5Based?.times(2)
            )
            val plot = episodeInfo.title
            val modTime = runCatching { Instant.parse(episodeInfo.added!!) }
                .getOrNull() ?: Instant.epochInstant()
            Episode(
                episodeId,
                key,
                title,
                vodRef,
                vodDuration,
                number,
                season,
                modTime,
                plot.orEmpty(),
                rating,
                formats,
                null,
            )
        }
        // The release date passed is the first day of the parsed month, or null when parsing
        // failed.
        return Series(
            key,
            true,
            category,
            tmdbId,
            nameKey,
            null,
            null,
            time,
            rating3Based,
            date?.firstDay,
            posterInfo,
            ref,
            lastModified,
            cat,
            false,
            episodes
        )
    }

    private fun parseRelease(dateInfo: String): YearMonth? {
        // A bare year such as "2019" maps directly to January 2019.
        if (dateInfo.length == 4 && dateInfo.all { it.isDigit() }) {
            return YearMonth(dateInfo.toInt(), Month.JANUARY)
        }
        // Falls back to the first four-digit part as the year
        return runCatching { YearMonth.parse(dateInfo) }
            .recoverCatching {
                // If YearMonth.parse fails, for example on "2019-13-40", the first dash-separated
                // four-digit part gives January 2019; when no such part exists, `first` throws and
                // the next step is tried.
                val year = dateInfo.split("-").first { part -> part.length == 4 && part.all { it.isDigit() } }
                YearMonth(year.toInt(), Month.JANUARY)
            }
            .recoverCatching {
                // Text such as "Released 2019" yields January 2019; if no space-separated
                // four-digit part exists either, getOrNull returns null.
                val year = dateInfo.split(" ").first { part -> part.length == 4 && part.all { it.isDigit() } }
                YearMonth(year.toInt(), Month.JANUARY)
            }
            .getOrNull()
    }
}
