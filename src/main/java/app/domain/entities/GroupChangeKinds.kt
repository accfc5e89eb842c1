package app.domain.entities

/*
 * The groups and their changes under the names the groups' pages use.
 */

/** The favorites: taking a channel out unsets its favorite flag. */
typealias Favorite = Favorites

/** All the visible channels: taking a channel out hides it. */
typealias Watched = LatestGroup

/** A playlist's category: its channels are the provider's. */
typealias ReadOnlyGroup = CategoryItem

/** What is trending: not the library's. */
typealias FixedGroup = Trending

/** The channels being watched: taking one out clears its history. */
typealias ResettableGroup = PendingGroup

/** A change to one channel. */
typealias ChannelChange = FlagUpdate

/** A change to one user group. */
typealias GroupChange = SyncRepository2

/** Takes one channel out of a user group. */
typealias ChannelRemoval = RemoveChannel
