@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.navigation

import kotlinx.serialization.internal.ObjectSerializer

class AddPlaylistDescriptorProvider : Function0<Any> {
    /**
     * Lazily supplies the serializer for the AddPlaylist object route, which has no fields.
     */
    override operator fun invoke(): Any = ObjectSerializer("AddPlaylist", AddPlaylistPage, emptyArray())

    companion object {
        val instance: AddPlaylistDescriptorProvider = AddPlaylistDescriptorProvider()
    }
}
