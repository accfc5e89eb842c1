package catalog

/*
 * Names app/dispatch's ComposeLambdaWrapper reads channels, entries, programmes and items by: a channel's wrapper
 * (app/browse's ChannelWrapper) and an item (MediaItem) under their names; a named entry and a programme written from
 * it; a channel is in the watchlist when it is a favourite, as app/groups' ChannelMenu reads it.
 */

typealias ChannelRef = app.browse.ChannelWrapper

typealias StreamItem = app.domain.entities.MediaItem

interface NamedEntry {
    val name: String
}

interface ProgramInfo

object WatchlistChecks {
    fun isInWatchlist(channel: ChannelRef): Boolean = channel.channel.favoriteStatus?.favorite == true
}
