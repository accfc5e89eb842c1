package app.home3

/**
 * The main database is open.
 */
object ReadyState
