package app.rows

/** A row of a screen: its key, its title, its items (channels, movies, series). */
class ContentRow(val key: String, val title: String, val items: List<*>)
