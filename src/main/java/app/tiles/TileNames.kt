package app.tiles

import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.flow3.ViewState
import app.guide.ProgramEntry

/** A browser grid's layout, whose tiles TileMapper's kind 0 spans: a list and a channel grid one span, the EPG grid two. */
enum class BrowseLayout { Playlist, ChannelGrid, EpgGrid }

/** A channel tile's key: the channel's key in the library, as text (TileKeySelector's channelName). */
fun ViewState.channelKey(key: CategoryKey): String = channelName(key)

// What a programme tile is keyed by is in no file of the first commit.
fun ViewState.entryKey(entry: ProgramEntry): String = throw UnsupportedOperationException("a programme tile's key (TileMapper kind 1): no file holds it")

/** A channel's key in the library, as the channel tiles' keys read it. */
val Channel.id: CategoryKey get() = identifier
