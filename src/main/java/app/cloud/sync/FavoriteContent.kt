/*
 * Serializable record of one content item's favorite state within a playlist.
 */
package app.cloud.sync

import Ma.d_2
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteContent(
    val playlist: String,
    val isFavorite: Boolean,
    val date: d_2,
    val type: ContentType,
    val contentId: Long,
)
