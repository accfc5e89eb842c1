package app.ui.playlist

import app.browse.ChannelViewModel

/*
 * What ClearCacheAction reads: the live browser model's cache is the panes its history keeps over the player (the
 * model keeps them so that back returns to them; dropOldest trims them to the last one).
 */

/** Drops every pane kept over the root entry, which stays, as the model's own trims keep it. */
internal fun ChannelViewModel.clearCache() {
    if (history.size == 1) return
    history.removeRange(1, history.size)
}
