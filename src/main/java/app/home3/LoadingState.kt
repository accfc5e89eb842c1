package app.home3

/**
 * The databases are still being opened.
 */
object LoadingState
