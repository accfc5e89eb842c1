/*
 * Serializable snapshot of one user's sync state, holding devices, playlists, deleted and disabled
 * playlists, favorites, pending entries and content groups.
 */
package app.cloud.sync

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val uid: String,
    val devices: List<Device>,
    val playlists: List<Playlist>,
    val deletedPlaylists: List<String>,
    val disabledPlaylists: List<String>,
    val favorites: List<FavoriteContent>,
    val pending: List<PendingContent>,
    val groups: List<ContentGroup>,
)
