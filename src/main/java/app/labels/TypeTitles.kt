package app.labels

import app.domain.entities.ContentType
import app.providers.StateProviders

/** The title of a content type's rows, under the name the tab rows read it by (StateProviders.titleOf). */
fun ContentType.typeTitle(): String = StateProviders.titleOf(this)
