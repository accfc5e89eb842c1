/*
 * Serializable group holding items of one content type, with its dates and a deletion flag.
 */
package app.cloud.sync

import Ma.d_2
import kotlinx.serialization.Serializable

@Serializable
data class Group(
    val id: String,
    val name: String,
    val type: ContentType,
    val creationDate: d_2,
    val lastModificationDate: d_2,
    val items: List<ItemInGroup>,
    val isDeleted: Boolean,
)
