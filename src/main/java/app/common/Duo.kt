package app.common

/** A tile of the browser's lists and grids, as TileMapper keys it: its focus requester and its item (app/channels/ui's IdAndTimestamp). */
typealias Duo = app.channels.ui.IdAndTimestamp
