/*
 * Maps a media item to a title: kind 0 derives it from the item's id, and any other kind returns
 * the fixed "ListItem".
 */
package app.flow

import app.domain.entities.MediaItem
import app.mapping.titleOf

class TitleMapperLambda(
    private val kind: Int
) : (MediaItem) -> String {
    override fun invoke(item: MediaItem): String {
        return when (kind) {
            0 -> titleOf(item.id)
            else -> "ListItem"
        }
    }
}
