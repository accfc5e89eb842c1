package app.domain.entities

import kotlinx.serialization.Serializable

@Serializable
data class CatalogSpec(
    val id: String,
    val name: String,
    val providerData: ProviderData,
    val refreshPreferences: RefreshPreferences,
    val options: EpgPreferences,
    val syncData: CloudSyncData,
    val enabled: Boolean,
) {
    /**
     * Only the name is printed, so logs and lists show no ids.
     */
    override fun toString(): String = name
}
