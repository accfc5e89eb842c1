package app.domain.entities

/** The extension a stream's address ends with. */
object SyncHelpers {
    /** The first of the [formats] a stream is offered in; the last with [alternate]. */
    fun pickExtension(formats: List<*>, alternate: Boolean): String =
        (if (alternate) formats.last() else formats.first()).toString()
}
