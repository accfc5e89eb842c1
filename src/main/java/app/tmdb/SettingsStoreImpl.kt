/*
 * Completes a series from the library with TMDB's data. resolveRequest finds the stored series,
 * takes its TMDB id or searches for one through match, fetches the details on the IO dispatcher,
 * builds the images from them and fills in missing episode data through withEpisodeDetails before
 * copying the series. fetchItem hands the extras to CreditsLoader, and refresh parses the trending
 * response with SearchResultsFetcher. Every request goes through the injected client.
 */
package app.tmdb

import app.billing.ExternalData
import app.billing.ExternalItem
import app.billing.LocalSourceAccess
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.Episode
import app.domain.entities.Series
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.network.isLocalOrDemoHost
import app.person.ConfigLoader
import app.person.ConfigLoaderWithSource
import app.person.CreditsLoader
import app.person.SearchResultsFetcher
import app.person.SettingsStore
import app.person.ShowDetailsRequest
import app.person.ShowLoadJob
import app.person.findSeries
import app.person.title
import app.ui.compose.EmptyMarker
import app.util2.ImageUrls
import app.util2.JsonPathUtils
import domain.download.CatalogSource
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * TMDB's series: a stored series' details (found by its TMDB id, else by its name and first air year), its
 * episodes' titles, texts and stills from its seasons, its extras (CreditsLoader) and the week's trending.
 */
class SettingsStoreImpl : SettingsStore {
    override val client: HttpClient by KodeinInjection.di.instance()

    override suspend fun resolveRequest(key: CategoryKey): Series {
        check(!key.isLocalOrDemoHost()) { "Not in a playlist" }
        val series = KodeinInjection.di.direct.instance<LocalSourceAccess>().findSeries(key)
        // The stored TMDB id wins, and only a series without one is searched for. A search with no
        // match throws, naming the series' title.
        val tmdbId = series.tmdbId ?: match(series)?.id ?: throw IllegalStateException("Cannot find ${series.name.title} in TMDB")
        // The device's language, such as "de", goes to both the details request and the seasons
        // request, so titles and texts come back in it where TMDB has them.
        val language = Locale.getDefault().language
        val details = withContext(Dispatchers.IO) { ShowDetailsRequest(this@SettingsStoreImpl, tmdbId, language).fetchDetails().body<JsonObject>() }
        val images = details["images"]?.jsonObject
        // Gives null when the details hold no "images" object or no such list. Otherwise it builds
        // the first image's path at the kind's size; for example, Poster builds at w342.
        fun image(list: String, largest: Boolean, kind: ImageKind) =
            JsonPathUtils.firstImage(images?.get(list)?.jsonArray, largest)?.let { ImageUrls.build(it, kind) }
        // The five slots in order are posters at w342 and at original size, backdrops at original
        // size and at w780, and logos at w500.
        val visual = app.person.Visual(
            image("posters", true, ImageKind.Poster),
            image("posters", false, ImageKind.HighQuality),
            image("backdrops", false, ImageKind.HighQuality),
            image("backdrops", true, ImageKind.Backdrop),
            image("logos", true, ImageKind.Logo),
        )
        // Only the Episode entries of the series are passed on, so the copy's episode list holds
        // nothing else.
        val episodes = withEpisodeDetails(series.episodes.filterIsInstance<Episode>(), tmdbId, language)
        // The name is cleaned against TMDB's "name", which must be present or getValue throws. A
        // vote that is not a number, or a first air date that does not parse, becomes null rather
        // than failing the whole request.
        return Series.`copyWith$default`(
            series, tmdbId, app.domain.entities.ItemKey.withCleanName(series.name, details.getValue("name").jsonPrimitive.content),
            null, details["vote_average"]?.jsonPrimitive?.doubleOrNull,
            details["first_air_date"]?.jsonPrimitive?.contentOrNull?.let { runCatching { LocalDate.parse(it) }.getOrNull() },
            visual, app.person.ProviderRef(details["tagline"]?.jsonPrimitive?.contentOrNull, details["overview"]?.jsonPrimitive?.contentOrNull),
            ArrayList(episodes), 0x80,
        )
    }

    override suspend fun fetchItem(key: CategoryKey): ExternalData {
        // Local and demo keys get three empty lists and make no request.
        if (key.isLocalOrDemoHost()) return ExternalData(emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
        // PlayerState is resolved only if CreditsLoader reads it.
        val settings = lazy { KodeinInjection.di.direct.instance<PlayerState>() }
        return coroutineScope { CreditsLoader(key, this@SettingsStoreImpl, settings)(this) }
    }

    /** The series TMDB trends this week. */
    override suspend fun refresh(): List<ExternalItem> =
        SearchResultsFetcher(withContext(Dispatchers.IO) { ConfigLoader(this@SettingsStoreImpl).load().body<JsonObject>() }).fetch()

    override suspend fun fetchPage(spec: CatalogSpec): CatalogSource = error("Not implementable")

    override fun fetchPageFor(spec: CatalogSpec, source: CatalogSource): Any = error("Not implementable")

    /**
     * TMDB's series for [series]: the only result, else the first whose name or original name is the series' name,
     * else the first of its first air year.
     */
    private suspend fun match(series: Series): ExternalItem? {
        val response = withContext(Dispatchers.IO) { ConfigLoaderWithSource(this@SettingsStoreImpl, series).load() }
        val results = SearchResultsFetcher(Json.parseToJsonElement(response.body<String>()).jsonObject).fetch()
        // A single result is taken without any check of its name.
        if (results.size == 1) return results.first()
        // Names are compared after normalizing both sides. The year fallback runs only when the
        // stored series has a release date, and it compares the year alone.
        val name = EmptyMarker.normalize(series.name.title)
        return results.firstOrNull { EmptyMarker.normalizeTitle(it.name) == name || EmptyMarker.normalizeTitle(it.originalName) == name }
            ?: series.releaseDate?.let { date -> results.firstOrNull { it.releaseDate.value.year == date.year } }
    }

    /** [episodes] with the title, text and still TMDB gives them where the provider gave none. */
    private suspend fun withEpisodeDetails(episodes: List<Episode>, tmdbId: Long, language: String): List<Episode> {
        // An empty list returns at once and makes no request.
        if (episodes.isEmpty()) return episodes
        // For example, episodes from seasons 2, 1 and 2 give [1, 2], and all of those seasons are
        // fetched in one request.
        val seasons = episodes.map { it.season }.distinct().sorted()
        val response = coroutineScope { ShowLoadJob(this@SettingsStoreImpl, tmdbId, language, seasons)(this) }
        // A failed response leaves the episodes exactly as the provider gave them.
        if (!response.status.isSuccess()) return episodes
        val json = response.body<JsonObject>()
        // The map is keyed by (season, episode_number) and built from each "season/N" object. A
        // missing season adds nothing, and if a key repeats, the later entry wins.
        val byNumber = seasons.flatMap { season ->
            json["season/$season"]?.jsonObject?.get("episodes")?.jsonArray.orEmpty().map { it.jsonObject }
                .map { (season to it.getValue("episode_number").jsonPrimitive.int) to it }
        }.toMap()
        // An episode that TMDB does not list is returned unchanged.
        return episodes.map { episode ->
            val tmdb = byNumber[episode.season to episode.num] ?: return@map episode
            // An absent or blank value gives null, so it never overwrites anything.
            fun text(key: String) = tmdb[key]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
            // Provider values win wherever present: a backdrop, a description with a longText, or
            // a non-blank title. TMDB's still, overview and name fill only the gaps left.
            Episode.copy(
                episode,
                episode.backdrop ?: text("still_path")?.let { ImageUrls.build(it, ImageKind.Backdrop) },
                episode.description?.takeIf { it.longText != null } ?: app.person.ProviderRef(null, text("overview")),
                null,
                episode.title?.takeIf { it.isNotBlank() } ?: text("name"),
                null, null, 0xA10,
            )
        }
    }
}
