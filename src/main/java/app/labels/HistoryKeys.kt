package app.labels

import app.domain.entities.CategoryKey

/** A watched item's row key: its playlist and its key there. */
fun CategoryKey.settingKey(): String = "$playlistId.$value"
