package app.util2

/**
 * The app's TMDB API key. The key the build held is not in the sources: it is a setting, the system property
 * `tmdb.key` (none by default).
 */
object ApiKeys {
    fun current(): String = System.getProperty("tmdb.key").orEmpty()
}
