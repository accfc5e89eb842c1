/*
 * Builds the external details for an item. It resolves the item's TMDB id through the local store
 * and downloads the item JSON on the IO dispatcher. Crew and recommendations are then parsed
 * concurrently while the cast is mapped inline. loadDetails is an extension on CoroutineScope, so
 * both async parsers are children of the caller's scope. The cast is emptied unless the
 * showStories setting is on, and everything is returned in one ExternalData.
 */
package app.person

import app.dates.PartialDate
import app.billing.Actor
import app.billing.ExternalData
import app.domain.entities.ItemPage
import app.domain.entities.LocalRepository
import app.domain.entities.TmdbLookupResult
import app.images.ImageType
import app.injection.KodeinInjection
import app.preferences.Settings
import app.settings.AppSettings
import app.sync.RealmMovieStore
import app.util2.ListUtils
import io.ktor.client.call.body
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.datetime.Month
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.kodein.di.instance

class MediaDetailsLoader(
    private val api: ItemPage,
    private val repository: TmdbShowRepository,
    private val settings: Lazy<Settings>
) {
    suspend fun CoroutineScope.loadDetails(): ExternalData {
        val localRepo: LocalRepository by KodeinInjection.current().di.instance()
        // Requires the injected LocalRepository to be a RealmMovieStore; any other binding fails
        // here with ClassCastException.
        val item: TmdbLookupResult = (localRepo as RealmMovieStore).findMatchingSearchResult(api)
        // A null imdbCode aborts the load before any network request is made.
        val itemId: Long = item.imdbCode
            ?: throw IllegalStateException("Cannot find ${item.media.name} in TMDB")
        // The request runs on the IO dispatcher, and the response body is then read as a raw
        // String for manual JSON parsing.
        val rawResponse: String = withContext(Dispatchers.IO) { repository.fetchItem(itemId) }.body()
        val jsonObj: JsonObject = Json.parseToJsonElement(rawResponse).jsonObject
        // Both parsers start at once and share the parsed jsonObj; an exception in either one
        // surfaces at its await below.
        val crew: Deferred<List<*>> = async(Dispatchers.IO) { CrewParser(jsonObj, settings, localRepo).parse() }
        val recommendations: Deferred<List<*>> = async(Dispatchers.IO) {
            RecommendationsParser(jsonObj, settings, localRepo).parse()
        }
        // getValue throws if "credits" or "cast" is absent, and one malformed cast entry fails the
        // whole load.
        val credits: JsonObject = jsonObj.getValue("credits").jsonObject
        val cast: JsonArray = credits.getValue("cast").jsonArray
        var actors: List<Actor> = cast.map { element ->
            val obj = element as JsonObject
            Actor(
                obj.getValue("name").jsonPrimitive.content,
                // TMDB cast entries carry no birthday, so a fixed placeholder date is used
                PartialDate(1970, Month.JANUARY),
                null,
                obj.getValue("id").jsonPrimitive.long,
                null,
                obj["profile_path"]?.jsonPrimitive?.contentOrNull?.let { ListUtils.url(it, ImageType.Actor) },
                obj["character"]?.jsonPrimitive?.content
            )
        }
        // Reading settings.value forces the Lazy, and the cast to AppSettings must hold; the cast
        // list is still built even when it is then discarded.
        val discoverOn: Boolean = (settings.value as AppSettings).showStories.value
        if (!discoverOn) {
            actors = emptyList()
        }
        // Crew is awaited before recommendations, so the call returns only after both parsers
        // finish.
        return ExternalData(
            crew.await(),
            recommendations.await(),
            actors
        )
    }
}
