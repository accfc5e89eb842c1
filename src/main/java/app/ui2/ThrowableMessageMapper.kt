package app.ui2

/**
 * Maps a throwable to its localized message, or to an empty string when it has none.
 */
object ThrowableMessageMapper : Function1<Throwable, String> {
    /**
     * Callers always get a non-null String back, so a throwable without a message maps to "".
     */
    override fun invoke(e: Throwable): String = e.localizedMessage ?: ""
}
