// Names app/ui4's ScreenLambda reads a favourite channel's card by (app.channels): the channel shown (FavoriteChannel, read
// only for its channel: app/browse's ChannelWrapper), and the list's state, written from it: which setting tells it to
// format the channels' names is not in the first commit, so it throws.
package app.channels

typealias FavoriteChannel = app.browse.ChannelWrapper

class ChannelListState {
    val formatNames: Boolean get() = throw UnsupportedOperationException("ChannelListState.formatNames: not in the first commit")
}
