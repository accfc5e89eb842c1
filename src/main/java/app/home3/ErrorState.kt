package app.home3

/**
 * The main database could not be opened.
 */
class ErrorState(val error: Throwable)
