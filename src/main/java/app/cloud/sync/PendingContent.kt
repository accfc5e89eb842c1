/*
 * Serializable record of one pending playlist change: deletion flag, content type, content and
 * episode ids, and playback position.
 */
package app.cloud.sync

import kotlinx.serialization.Serializable

@Serializable
data class PendingContent(
    val playlist: String,
    val date: Ma.d_2,
    val isDeleted: Boolean,
    val type: ContentType,
    val contentId: Long,
    val episodeId: Long,
    val percent: Float,
    val positionInMilliseconds: Long
)
