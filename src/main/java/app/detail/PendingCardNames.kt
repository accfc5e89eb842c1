package app.detail

import app.domain.entities.CategoryKey
import app.flow3.ViewState

/* The bucket name DetailPageLambda's pending cards take their keys by (app.flow3.ViewState, a stand-in's object). */

/** A title's key in the library, as text. */
internal fun ViewState.toDisplayString(key: CategoryKey): String = key.toString()
