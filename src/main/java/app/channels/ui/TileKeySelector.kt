/*
 * Maps a list item to a string key by kind: 0 gives the group's name, 1 the fixed "GroupTile", 2
 * the channel's name, and any other kind the fixed "ChannelTile". Each of the four shared
 * instances fixes one kind.
 */
package app.channels.ui

import app.browse.ChannelWrapper
import app.domain.entities.Group
import app.flow3.ViewState

class TileKeySelector(private val kind: Int) : Function1<IdAndTimestamp, String> {

    companion object {
        val nameKey = TileKeySelector(0)
        val groupTileKey = TileKeySelector(1)
        val channelNameKey = TileKeySelector(2)
        val channelTileKey = TileKeySelector(3)
    }

    override fun invoke(item: IdAndTimestamp): String {
        return when (kind) {
            0 -> {
                val group = item.value as Group

                ViewState.groupName(group)
            }

            1 -> {
                "GroupTile"
            }

            // The name is derived from the channel id; a value that isn't a ChannelWrapper makes
            // the cast throw.
            2 -> {
                val group = (item.value as ChannelWrapper).channel.id
                ViewState.channelName(group)
            }
            else -> {
                "ChannelTile"
            }
        }
    }
}
