package app.domain.entities

import kotlinx.serialization.KSerializer

object TypedItemCompanion {

    /**
     * The Group serializer: every typed item is a group.
     */
    fun serializer(): KSerializer<Group> = GroupSerializer.serializer()
}
