package app.util2

import app.tmdb.ImageKind

/** TMDB request helpers under the names the requests call: the API key, a path's segments and an image's address. */
object ListUtils {
    fun apiKey(): String = ApiKeys.current()

    fun listOf(vararg segments: String): List<String> = segments.toList()

    fun url(path: String, kind: ImageKind): String = ImageUrls.build(path, kind)

    fun imageUrl(path: String, kind: ImageKind): String = ImageUrls.build(path, kind)
}
