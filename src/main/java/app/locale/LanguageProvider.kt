package app.locale

import java.util.Locale

/** The language TMDB answers in: the device's. */
object LanguageProvider {
    fun current(): Locale = Locale.getDefault()
}
