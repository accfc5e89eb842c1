/*
 * Builds the ExternalData for one series by finding it in the local source, fetching its TMDB
 * details on the IO dispatcher, and reading cast, recommendations and similar shows from that
 * single JSON response. Recommendations and similar shows are parsed concurrently in the caller's
 * scope while the cast is built on the current coroutine, and both are awaited at the end. The
 * settings Lazy is shared with both child loaders, and the repository is wrapped in a Lazy so the
 * same instance reaches them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.person

import app.billing.Actor
import app.billing.ExternalData
import app.billing.LocalSourceAccess
import app.di.modules.ImageType
import app.domain.entities.CategoryKey
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.settings.AppSettings
import app.ui.util.ListUtils
import app.util.date.ReleaseDate
import io.ktor.client.call.body
import java.time.Month
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.kodein.di.Instance
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

class CreditsLoader(
    private val category: CategoryKey,
    private val episode: EpisodeItem,
    private val configLazy: Lazy<PlayerState>
) : suspend (CoroutineScope) -> ExternalData {
    override suspend fun invoke(scope: CoroutineScope): ExternalData {
        val client = KodeinInjection.state().di
        // The generic token comes from TmdbServiceTypeToken's superType, and the instance is
        // resolved through this delegate when it is read.
        val localRepo: LocalSourceAccess by client.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(TmdbServiceTypeToken().superType) as JVMTypeToken<LocalSourceAccess>,
                LocalSourceAccess::class.java
            )
        )
        val series = localRepo.findSeries(category)
        // A series without a TMDB id fails here with IllegalStateException, before any request is
        // made.
        val tmdbId = checkNotNull(series.tmdbId) { "Cannot find ${series.name.title} in TMDB" }
        // Suspends until the response arrives; the body is read only after this returns.
        val response = withContext(Dispatchers.IO, ShowDetailsLoader(episode, tmdbId))

        val creditsJson = Json.parseToJsonElement(response.body<String>()).jsonObject

        val localRepoLazy = lazy { localRepo }
        // Both list loaders start before the cast is parsed, so they run alongside it; their
        // failures surface only at await.
        val a = scope.async(Dispatchers.IO, block = RecommendationsLoader(creditsJson, configLazy, localRepoLazy))
        val b = scope.async(Dispatchers.IO, block = SimilarShowsLoader(creditsJson, configLazy, localRepoLazy))

        // Unlike the two list loaders, a cast entry missing name or id, or a missing credits or
        // cast key, throws and fails the whole load instead of being skipped.
        val credits = creditsJson.getValue("credits").jsonObject.getValue("cast").jsonArray.map { element ->
            val json = element as JsonObject
            Actor(
                json.getValue("name").jsonPrimitive.content,
                // Cast entries get a fixed placeholder date.
                ReleaseDate(1970, Month.JANUARY),
                null,
                json.getValue("id").jsonPrimitive.long,
                null,
                json["profile_path"]?.jsonPrimitive?.contentOrNull?.let { ListUtils.imageUrl(it, ImageType.Actor) },
                json["character"]?.jsonPrimitive?.content
            )
        }

        // Throws ClassCastException if the supplied PlayerState is not an AppSettings.
        val config = configLazy.value as AppSettings
        // The cast is always parsed, and this setting only decides whether it is returned.
        val creditsList = if (config.detailsOptions.showCast()) credits else emptyList()

        // Recommendations are awaited first, then similar shows, and an exception from either
        // propagates from here.
        return ExternalData(a.await(), b.await(), creditsList)
    }
}
