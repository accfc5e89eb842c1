/*
 * On every call, this builds an object serializer for the AddPlaylist singleton and passes it to
 * Oa.b_2.of, whose result is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.navigation

import kotlinx.serialization.internal.ObjectSerializer

class AddPlaylistDescriptorProvider : Function0<Any> {
    override operator fun invoke(): Any = Oa.b_2.of(ObjectSerializer("AddPlaylist", AddPlaylist.INSTANCE, emptyArray()))

    companion object {
        // There is one shared instance, published as a static field.
        @JvmField
        val instance: AddPlaylistDescriptorProvider = AddPlaylistDescriptorProvider()
    }
}
