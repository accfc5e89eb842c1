package app.domain.entities

/** A group of channels (Group) under the name some callers use. */
typealias ChannelGroup = Group
