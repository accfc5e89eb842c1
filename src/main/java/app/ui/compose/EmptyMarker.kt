package app.ui.compose

import com.google.firebase.auth.n_2

/** Titles as TMDB's matches compare them: lower case letters and digits only, accents dropped. */
object EmptyMarker {
    fun normalize(title: String): String = n_2.g(title).orEmpty()

    fun normalizeTitle(title: String): String = normalize(title)
}
