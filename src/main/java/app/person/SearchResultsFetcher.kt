/*
 * Converts the results array of a search response into ExternalItem entries, mapping image paths
 * to full URLs through ListUtils.imageUrl.
 */
package app.person

import Ma.a
import app.billing.ExternalItem
import app.image.ImageType
import app.json.JsonPathUtils
import app.util.ListUtils
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class SearchResultsFetcher(val response: JsonObject) {
    fun fetch(): List<ExternalItem> {
        // A results value that is not an array makes jsonArray throw outside runCatching, so the
        // whole fetch fails instead of returning an empty list.
        val results = JsonPathUtils.getValue("results", response).jsonArray
        // Entries that fail to parse are skipped.
        return results.mapNotNull { element ->
            runCatching {
                // A non-object element, a non-numeric id or any exception from a lookup drops only
                // that entry.
                val obj = element as JsonObject
                // Poster and backdrop stay null when their key is absent or holds JSON null.
                ExternalItem(
                    id = JsonPathUtils.getValue("id", obj).jsonPrimitive.long,
                    name = JsonPathUtils.getValue("name", obj).jsonPrimitive.content,
                    date = Ma.f_2.a(JsonPathUtils.getValue("first_air_date", obj).jsonPrimitive.content),
                    originalName = JsonPathUtils.getValue("original_name", obj).jsonPrimitive.content,
                    posterPath = (obj["poster_path"])?.let { it.jsonPrimitive.contentOrNull }?.let { ListUtils.imageUrl(it, ImageType.Poster) },
                    backdropPath = (obj["backdrop_path"])?.let { it.jsonPrimitive.contentOrNull }?.let { ListUtils.imageUrl(it, ImageType.Backdrop) }
                )
            }.getOrNull()
        }
    }
}
