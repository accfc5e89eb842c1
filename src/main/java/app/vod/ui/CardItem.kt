package app.vod.ui

/** A card of a Home or search row: a channel's (ChannelCard) or a movie's or series' (VodCard). */
interface CardItem
