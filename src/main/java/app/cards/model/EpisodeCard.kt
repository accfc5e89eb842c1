package app.cards.model

import app.domain.entities.MediaItem
import app.vod.ui.VodCard

/** A movie's or a series' card in a section's list, as the sections load it; [rank] -1 for none. */
fun EpisodeCard(item: Any?, rank: Int): VodCard = VodCard(item as MediaItem, rank)
