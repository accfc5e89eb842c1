package app.database

import app.domain.entities.ContentType
import app.home3.DefaultPlaylistRepository

/** The app state (app.home3), as the database cleaner tells it. */
typealias AccountDaoImpl = DefaultPlaylistRepository

/** What the app state is told when the items of [type] were emptied. */
fun cleanupEvent(type: ContentType): ContentType = type
