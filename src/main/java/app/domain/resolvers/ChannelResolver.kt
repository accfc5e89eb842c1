package app.domain.resolvers

/** What resolves a playlist's live sections (app.resolvers' ChannelResolver: the live channels' groups). */
typealias ChannelResolver = app.resolvers.ChannelResolver
