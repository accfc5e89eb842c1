package app.domain.entities

import kotlinx.serialization.KSerializer

object PlayableCompanion {

    /**
     * Exposes the generated ProviderData serializer through a separately named object.
     */
    fun serializer(): KSerializer<ProviderData> = ProviderData.serializer()
}
