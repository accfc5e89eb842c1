package app.home

/** A search filter as the filter chips' content (MessageContent) reads it: a chip's header. */
typealias SectionHeader = EnablementOption

/** The keep-duplicates filter's chip. */
typealias DuplicatesHeader = KeepDuplicatesOption

/** A playlist filter's chip, titled by the playlist's name. */
typealias NamedHeader = Playlist

val NamedHeader.title: String get() = name

fun SectionHeader.isSelected(): Boolean = isEnabled
