package app.domain.entities

import kotlinx.serialization.KSerializer

object SystemGroupSerializer {

    /**
     * Exposes the generated SystemGroup serializer through a separately named object.
     */
    fun serializer(): KSerializer<SystemGroup> = SystemGroup.serializer()
}
