package app.resolvers

import app.billing.GroupRepository

/** What resolves a playlist's live sections: the live channels' groups. */
typealias ChannelResolver = GroupRepository
