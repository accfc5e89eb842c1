package app.domain.entities

/** Helpers the first commit calls under one name: the extension a stream's address ends with; a title in the watchlist. */
object SyncHelpers {
    /** The first of the [formats] a stream is offered in; the last with [alternate]. */
    fun pickExtension(formats: List<*>, alternate: Boolean): String =
        (if (alternate) formats.last() else formats.first()).toString()

    /** Whether [item] is in the watchlist. */
    fun hasValidToken(item: Vod): Boolean = item.hasValidToken()
}
