package app.domain.entities

/** A movie, under the name the player, the Xtream VOD info and the details screens use. */
typealias ChannelEntry = Movie
