package app.flow

import app.domain.entities.CategoryKey
import app.domain.entities.ItemKey
import app.domain.entities.MediaItem
import app.domain.entities.displayName

/*
 * A movie or series as the VOD menu's rows read it.
 */

val MediaItem.id: CategoryKey get() = identifier

/** The name shown: the clean one when the import made one. */
val ItemKey.text: String? get() = displayName()
