package app.util2

import app.tmdb.ImageKind

/** The address of a TMDB image path ("/abc.jpg") in the size [kind] asks for. */
object ImageUrls {
    fun build(path: String, kind: ImageKind): String = "https://image.tmdb.org/t/p/${kind.size}$path"
}
