/*
 * Serializable playlist record with its id, name, url, and two dates.
 */
package app.cloud.sync

import kotlinx.serialization.Serializable

@Serializable
data class Playlist(
    val id: String,
    val name: String,
    val url: String,
    val addDate: Ma.d_2,
    val lastModificationDate: Ma.d_2,
)
