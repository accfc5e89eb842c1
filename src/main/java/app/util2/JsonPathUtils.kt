package app.util2

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Reading TMDB's image lists ({file_path, width, ...}). */
object JsonPathUtils {
    /** The path of the widest image when [largest], else of the first one TMDB lists; null when there is none. */
    fun firstImage(images: JsonArray?, largest: Boolean): String? {
        val list = images.orEmpty().map { it.jsonObject }
        val image = if (largest) list.maxByOrNull { it["width"]?.jsonPrimitive?.int ?: 0 } else list.firstOrNull()
        return image?.get("file_path")?.jsonPrimitive?.content
    }
}
