package app.detail

import app.data.Repositories
import app.domain.entities.ItemKey
import app.domain.entities.MediaItem

/*
 * The names RefreshStateCoroutine (the details' item fetched again) reads the item's title by.
 */

/** The item's name, whose title the page shows while and after it loads. */
fun MediaItem.metaError(): ItemKey = name

/** The name as cleaned (TMDB's or the cleaned provider's). */
fun ItemKey.title(): String? = cleanName

/** The name as the provider gives it. */
fun ItemKey.message(): String? = providerName

/** The first of [values] not null nor blank (app.util's). */
fun Repositories.firstNonBlank(vararg values: String?): String? = app.util.firstNonBlank(*values)
