package app.ui.items

/** One of Home's rows of channels: a section of the playlist shown, its cards loaded as the row shows. */
typealias ChannelItem = app.vod.ui.LazyRow
