/*
 * Turns the similar section of a show details JSON object into ExternalItem values and passes them
 * through the local source's resolveItems. It runs as a suspend function on a CoroutineScope, and
 * the settings and the service come from lazies that are evaluated only when it runs. When similar
 * shows are switched off, it returns an empty list before reading the JSON.
 */
package app.person

import app.billing.ExternalItem
import app.billing.LocalSourceAccess
import app.di.modules.ImageType
import app.home3.PlayerState
import app.settings.AppSettings
import app.ui.util.ListUtils
import app.util.date.ReleaseDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class SimilarShowsLoader(
    private val json: JsonObject,
    private val configLazy: Lazy<PlayerState>,
    private val serviceLazy: Lazy<LocalSourceAccess>
) : suspend (CoroutineScope) -> List<ExternalItem> {
    override suspend fun invoke(scope: CoroutineScope): List<ExternalItem> {
        val config = configLazy.value as AppSettings
        if (!config.detailsOptions.showSimilar()) return emptyList()
        // A missing similar or results key throws here, outside runCatching, so it fails the whole
        // loader.
        val results = json.getValue("similar").jsonObject.getValue("results").jsonArray
        // Entries that fail to parse are skipped.
        val arrayList2 = results.map { element ->
            runCatching {
                // Any of these drops the entry: a non-object element, a missing id, name,
                // first_air_date or original_name, or a date that ReleaseDate.parse rejects. A
                // missing or null poster or backdrop path only gives null.
                val item = element as JsonObject
                ExternalItem(
                    item.getValue("id").jsonPrimitive.long,
                    item.getValue("name").jsonPrimitive.content,
                    ReleaseDate.parse(item.getValue("first_air_date").jsonPrimitive.content),
                    item.getValue("original_name").jsonPrimitive.content,
                    item["poster_path"]?.jsonPrimitive?.contentOrNull?.let { ListUtils.imageUrl(it, ImageType.Poster) },
                    item["backdrop_path"]?.jsonPrimitive?.contentOrNull?.let { ListUtils.imageUrl(it, ImageType.Backdrop) }
                )
            }
        }.mapNotNull { it.getOrNull() }
        val service = serviceLazy.value
        // The result is cast unchecked to List<ExternalItem>, so its elements are checked only
        // when they are read.
        return service.resolveItems(arrayList2) as List<ExternalItem>
    }
}
