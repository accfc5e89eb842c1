package app.home3

/**
 * A request to reload the content.
 */
class RefreshRequest
