package app.vod.ui.rows

import app.domain.entities.MediaItem
import app.vod.ui.VodCard as VodCardClass

/** A movie's or series' card as the Home rows build it by name; [rank] is its place in a ranked row, -1 for none. */
fun VodCard(item: MediaItem, rank: Int): VodCardClass = VodCardClass(item, rank)
