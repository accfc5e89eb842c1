package app.domain.utils

/* The playlists' repository under the names Home's rows of channels (app/channel) give it. */

typealias AppState = app.home3.DefaultPlaylistRepository
typealias AppStateImpl = app.home3.DefaultPlaylistRepository
