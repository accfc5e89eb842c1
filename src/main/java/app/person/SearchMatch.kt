package app.person

/** A movie TMDB's search found: its id, title, original title and release date (yyyy-MM-dd, or blank). */
data class SearchMatch(val id: Long, val title: String, val originalTitle: String, val releaseDate: String)
