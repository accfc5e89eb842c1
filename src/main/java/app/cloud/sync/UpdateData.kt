/*
 * Generic serializable payload of installed playlists plus typed items.
 */
package app.cloud.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The pinned serial name keeps the encoded type name fixed.
 */
@Serializable
@SerialName("fr.selleren.domain.entities.nextv_cloud.SyncEntities.UpdateData")
data class UpdateData<T>(
    val installedPlaylists: List<String>,
    val items: List<T>,
)
