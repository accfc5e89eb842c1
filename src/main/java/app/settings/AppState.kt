package app.settings

import app.domain.entities.ContentType
import app.home3.DefaultPlaylistRepository

/** The app state (app.home3), as the movie and series repositories resolve it. */
typealias AppState = DefaultPlaylistRepository

/** The key under which the app state tells of a change to the rows of this content type. */
fun ContentType.unwrap(): ContentType = this
