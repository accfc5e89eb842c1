package app.domain.entities

/** A movie or a series (MediaItem) under the name some callers use. */
typealias Vod = MediaItem
