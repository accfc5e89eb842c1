/*
 * Serializable entry of one item in a group, flagged when removed.
 */
package app.cloud.sync

import Ma.d_2
import kotlinx.serialization.Serializable

@Serializable
data class ItemInGroup(
    val id: Long,
    val playlist: String,
    val date: d_2,
    val isRemoved: Boolean,
)
