/*
 * Resolves catalog entries to TMDB shows and enriches them with details and artwork.
 * resolveRequest loads the entry from the local provider source and takes its stored show id, or
 * searches for one with findMatchingSearchResult. fetchShowDetails then fetches the details and
 * copies them onto the entry. One HTTP client, taken from the Kodein container, serves the search,
 * details and sync calls, and local or demo keys are turned away before any request.
 */
package app.person

import app.billing.ExternalItem
import app.billing.ItemExtras
import app.home3.PlayerState
import app.billing.ProductDetailsListener
import app.billing.ProviderDataSource
import app.content.CatalogViewState
import app.database.LocalProviderDataSource
import domain.download.CatalogSource
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.ChannelEntry
import app.domain.entities.ContentTitle
import app.domain.entities.ProviderRef
import app.domain.entities.Visual
import app.injection.KodeinInjection
import app.network.isLocalOrDemoHost
import app.search.SearchUrlBuilder
import app.person.SettingsStore
import app.tmdb.ImageKind
import app.person.SearchMatch as ItemKey
import app.ui.compose.EmptyMarker
import app.util2.ImageUrls
import app.util2.JsonPathUtils
import app.util2.SyncRepository2
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.kodein.di.instance

/**
 * Repository backed by the TMDB API.
 */
class TmdbShowRepository : ProductDetailsListener {

    /**
     * Resolved from the Kodein container through a delegate on first access, then shared by every
     * request made here.
     */
    val client: HttpClient by KodeinInjection.getInstance().getKodein().instance()

    override suspend fun resolveRequest(key: CategoryKey): ChannelEntry {
        if (key.isLocalOrDemoHost()) {
            // Local or demo keys get no TMDB lookup; the caller receives an exception instead of
            // an entry.
            throw NullPointerException("Demo mode")
        }

        val localRepo: ProviderDataSource by KodeinInjection.getInstance().getKodein().instance()
        // The injected source must be a LocalProviderDataSource, otherwise this cast throws
        // ClassCastException.
        val result = (localRepo as LocalProviderDataSource).fetchPage(key)
        // A show id already on the entry wins and skips the search. Without one TMDB is searched,
        // and a search with no match ends in IllegalStateException.
        val tmdbId = result.showId
            ?: findMatchingSearchResult(result)?.id
            ?: throw IllegalStateException(
                "Cannot find ${result.contentId.displayName} in TMDB"
            )

        // Lets other coroutines run and honours cancellation between the page load or search and
        // the details request.
        yield()
        return fetchShowDetails(result, tmdbId)
    }

    override suspend fun fetchItem(key: CategoryKey): ItemExtras {
        if (key.isLocalOrDemoHost()) {
            // Local and demo keys get three empty lists rather than an exception.
            return ItemExtras(emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
        }

        val preferences: PlayerState by KodeinInjection.getInstance().getKodein().instance()
        // coroutineScope makes this call wait for any child work that CatalogViewState starts in
        // it before returning.
        return coroutineScope {
            CatalogViewState.fetchItem(this, key, this@TmdbShowRepository, preferences)
        }
    }

    override suspend fun fetchPage(spec: CatalogSpec): Nothing {
        throw IllegalStateException("")
    }

    override fun fetchPageFor(
        spec: CatalogSpec,
        source: CatalogSource
    ): Nothing {
        throw IllegalStateException("")
    }

    override suspend fun refresh(): List<ExternalItem> {
        // The request and the body read run on the IO dispatcher, and only the parsing moves to
        // Default.
        val response = withContext(Dispatchers.IO) { SyncRepository2.request(client) }
        val json = withContext(Dispatchers.IO) { response.body<JsonObject>() }
        return withContext(Dispatchers.Default) { SyncRepository2.parse(json) }
    }

    /**
     * Searches TMDB and picks the best matching result for the entry.
     */
    suspend fun findMatchingSearchResult(
        result: ChannelEntry
    ): ItemKey? {
        // The body is read as raw text and parsed by hand; only its results array is used.
        val body = client.get { url(SearchUrlBuilder(this, result)) }.body<String>()
        val resultsArray = Json.parseToJsonElement(body).jsonObject.getValue("results").jsonArray

        // Every result must carry id, title, original_title and release_date, or getValue throws
        // and the whole search fails.
        val channelKeys = resultsArray.map { element ->
            val obj = element.jsonObject
            ItemKey(
                id = obj.getValue("id").jsonPrimitive.long,
                title = obj.getValue("title").jsonPrimitive.content,
                originalTitle = obj.getValue("original_title").jsonPrimitive.content,
                releaseDate = obj.getValue("release_date").jsonPrimitive.content
            )
        }

        // Without a known date, take the first four-digit run in the title as the year.
        val parsedYear = result.firstAirDate?.year ?: run {
            val yearDigits = buildString {
                for (c in result.contentId.title) {
                    if (c.isDigit()) append(c) else clear()
                    if (length == 4) break
                }
            }.takeIf { it.length == 4 }?.toInt()

            // Reaching four digits stops the scan, so Show 2019 gives 2019. For 12345 the scan
            // stops at 1234, which is outside 1900..2024 and leaves no year.
            if (yearDigits?.let { it in 1900..2024 } == true) yearDigits else null
        }

        // A single result is returned without any title or year check.
        if (channelKeys.size == 1) {
            return channelKeys.first()
        }

        // Results are checked in order, and the first whose title or original title normalizes to
        // the entry's title wins.
        val nameToMatch = EmptyMarker.normalize(result.contentId.title)
        channelKeys.forEach { channel ->
            if (EmptyMarker.normalizeTitle(channel.title) == nameToMatch) {
                return channel
            }
            if (EmptyMarker.normalizeTitle(channel.originalTitle) == nameToMatch) {
                return channel
            }
        }

        // As a last resort, the first result whose release year equals the known or parsed year
        // wins; with no year this step is skipped.
        if (parsedYear != null) {
            channelKeys.forEach { channel ->
                val packageYear = try {
                    LocalDate.parse(channel.releaseDate)
                } catch (t: Throwable) {
                    // Results whose release date does not parse are skipped rather than failing
                    // the search.
                    return@forEach
                }.year

                if (packageYear == parsedYear) {
                    return channel
                }
            }
        }

        // Reached with zero results, or when neither the titles nor the year matched.
        return null
    }

    /**
     * Fetches full details for an entry.
     */
    private suspend fun fetchShowDetails(result: ChannelEntry, tmdbId: Long): ChannelEntry {
        // DetailsUrlBuilder sets the URL for this id, and the body is decoded as one JSON object.
        val data = client.get { url(DetailsUrlBuilder(this, tmdbId)) }.body<JsonObject>()

        // A response without images becomes an empty object, so every image below is null and
        // every URL built from it stays null.
        val imagesValue = data["images"] ?: JsonObject(mutableMapOf())
        val images = imagesValue.jsonObject

        // Each image is what JsonPathUtils picks from one array with the given largest flag.
        // Posters feed the thumbnail and icon, backdrops feed the background and card, and logos
        // feed the cover.
        val smallPoster = JsonPathUtils.firstImage(
            images["posters"]?.jsonArray,
            largest = true
        )
        val bigPoster = JsonPathUtils.firstImage(
            images["posters"]?.jsonArray,
            largest = false
        )
        val bigBackground = JsonPathUtils.firstImage(
            images["backdrops"]?.jsonArray,
            largest = false
        )
        val smallBackground = JsonPathUtils.firstImage(
            images["logos"]?.jsonArray,
            largest = true
        )
        val bigBackgroundForCompute = JsonPathUtils.firstImage(
            images["backdrops"]?.jsonArray,
            largest = true
        )

        val visual = Visual(
            thumbnailUrl = smallPoster?.let {
                ImageUrls.build(it, ImageKind.Poster)
            },
            iconUrl = bigPoster?.let {
                ImageUrls.build(it, ImageKind.HighQuality)
            },
            backgroundUrl = bigBackground?.let {
                ImageUrls.build(it, ImageKind.HighQuality)
            },
            cardImageUrl = bigBackgroundForCompute?.let {
                ImageUrls.build(it, ImageKind.Backdrop)
            },
            coverUrl = smallBackground?.let {
                ImageUrls.build(it, ImageKind.Logo)
            }
        )

        // title is required; a response without it throws NoSuchElementException from getValue.
        val titleFromResponse = data.getValue("title").jsonPrimitive.content
        val key = ContentTitle.of(result.contentId, titleFromResponse)

        // Only the listed fields change on the copy, and every other field keeps the entry's
        // stored value.
        return result.copy(
            showId = tmdbId,
            contentId = key,
            provider = ProviderRef(
                snapshotEpgUrl = data["tagline"]?.let {
                    it.jsonPrimitive.content
                },
                title = data["overview"]?.let {
                    it.jsonPrimitive.content
                }
            ),
            duration = data["runtime"]?.let {
                // Runtime is read as whole minutes, so 45 becomes a 45-minute Duration.
                it.jsonPrimitive.long.toDuration(DurationUnit.MINUTES)
            },
            firstAirDate = data["release_date"]?.jsonPrimitive?.content?.let {
                // The date is parsed in ISO form, so 2019-05-03 gives a LocalDate in 2019.
                LocalDate.parse(it)
            },
            voteAverage = data["vote_average"]?.let {
                // The score is parsed from the primitive's text into a Double, so 7.8 stays 7.8.
                it.jsonPrimitive.content.toDouble()
            },
            visual = visual
        )
    }
}
