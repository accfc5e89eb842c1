package app.domain.entities

import kotlinx.serialization.KSerializer

object GroupSerializer {

    /**
     * Exposes the generated Group serializer through a separately named object.
     */
    fun serializer(): KSerializer<Group> = Group.serializer()
}
