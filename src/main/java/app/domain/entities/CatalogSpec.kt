/*
 * Serializable catalog record whose provider, refresh, EPG and sync fields each go through their
 * own named serializer; toString returns only the name, so string output shows no id or settings.
 */
package app.domain.entities

import kotlinx.serialization.Serializable

@Serializable
data class CatalogSpec(
    val id: String,
    val name: String,
    @Serializable(with = PlayableSerializer::class) val providerData: Playable,
    @Serializable(with = RefreshPreferencesSerializer::class) val refreshPreferences: RefreshPreferences,
    @Serializable(with = EpgPreferencesSerializer::class) val options: EpgPreferences,
    @Serializable(with = SyncStatusSerializer::class) val syncData: CloudSyncData,
    val enabled: Boolean,
) {
    override fun toString(): String = name
}
