package app.domain.entities

/**
 * Helpers the first commit calls under one name: the extension a stream's address ends with; a title in the watchlist; a
 * description's text.
 */
object SyncHelpers {
    /** The first of the [formats] a stream is offered in; the last with [alternate]. */
    fun pickExtension(formats: List<*>, alternate: Boolean): String =
        (if (alternate) formats.last() else formats.first()).toString()

    /** Whether [item] is in the watchlist. */
    fun hasValidToken(item: Vod): Boolean = item.hasValidToken()

    /** A description's text as a page shows it: the long one, else the short one; null when both are blank. */
    fun displayName(description: Description?): String? =
        description?.longText?.takeUnless { it.isBlank() } ?: description?.shortText?.takeUnless { it.isBlank() }
}
