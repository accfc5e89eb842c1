/*
 * Carries one device's identity, names, sighting dates and access flag as a serializable value.
 */
package app.cloud.sync

import Ma.d_2
import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val id: String,
    val name: String,
    val customName: String,
    val firstSeenDate: d_2,
    val lastSeenDate: d_2,
    val isAllowed: Boolean,
    val platform: Platform,
)
