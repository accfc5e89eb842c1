/*
 * Turns the "results" array of a TMDB movie list into ExternalItem values. Each entry is parsed
 * inside runCatching, so an entry is dropped and the rest are kept when it lacks id, title,
 * release_date or original_title, or has an unparsable date. Poster and backdrop paths are
 * optional and become null. A missing "results" key throws instead.
 */
package app.person

import app.dates.PartialDate
import app.billing.ExternalItem
import app.images.ImageType
import app.util2.ListUtils
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class MovieListParser(private val scope: JsonObject) {
    suspend fun parse(): List<ExternalItem> {
        val results: JsonArray = scope.getValue("results").jsonArray
        // Entries that fail to parse are skipped
        val details: List<Result<ExternalItem>> = results.map { element ->
            runCatching {
                // A non-object element throws ClassCastException here, which runCatching turns
                // into a skipped entry.
                val entry = element as JsonObject
                val id = entry.getValue("id").jsonPrimitive.long
                val title = entry.getValue("title").jsonPrimitive.content
                val releaseDate = entry.getValue("release_date").jsonPrimitive.content
                val documentDate = PartialDate.parse(releaseDate)
                // The original_title field fills the tagline slot.
                val tagline = entry.getValue("original_title").jsonPrimitive.content
                // An absent key and a JSON null both yield a null poster; only a real path is
                // turned into a URL.
                val poster = entry["poster_path"]?.jsonPrimitive?.contentOrNull?.let { ListUtils.url(it, ImageType.Poster) }
                val cover = entry["backdrop_path"]?.jsonPrimitive?.contentOrNull?.let { ListUtils.url(it, ImageType.Backdrop) }
                ExternalItem(
                    id = id,
                    title = title,
                    documentDate = documentDate,
                    tagline = tagline,
                    poster = poster,
                    cover = cover
                )
            }
        }
        // Keeps source order; if every entry fails, the result is an empty list.
        return details.mapNotNull { it.getOrNull() }
    }
}
