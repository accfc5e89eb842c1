package app.billing

/** The playlists' repository the container serves for RepositoryHolder. */
typealias DefaultRepositoryHolder = EventSource
