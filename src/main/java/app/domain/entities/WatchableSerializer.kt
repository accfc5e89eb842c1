package app.domain.entities

import kotlinx.serialization.KSerializer

object WatchableSerializer {

    /**
     * Exposes the generated Watchable serializer through a separately named object.
     */
    fun serializer(): KSerializer<Watchable> = Watchable.serializer()
}
