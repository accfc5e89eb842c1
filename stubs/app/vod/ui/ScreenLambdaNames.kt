// Names app/ui4's ScreenLambda (a channel's backdrop, kind 4) takes under app.vod.ui: the backdrop's drawer is CanvasDrawer
// (kind 0: the poster's dominant colour as a tint), the item a channel with its group (app/browse's ChannelWrapper), and the
// poster's image state handed on by StateUpdater, its flag a state of any value (it sets a Boolean).
package app.vod.ui

typealias ChannelDrawer = CanvasDrawer

typealias ChannelItem = app.browse.ChannelWrapper

/** StateUpdater(handler, flag, index), the flag as the caller holds it. */
@Suppress("UNCHECKED_CAST")
fun StateUpdater(handler: app.flow3.ViewStateHolder, flag: androidx.compose.runtime.MutableState<*>, index: Int): StateUpdater =
    StateUpdater(handler, flag as androidx.compose.runtime.MutableState<Boolean>, index)
