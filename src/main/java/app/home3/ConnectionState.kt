package app.home3

import app.domain.entities.ContentType

/** A change of the library for one kind of content (live channels, movies or series). */
data class ConnectionState(val contentType: ContentType)
