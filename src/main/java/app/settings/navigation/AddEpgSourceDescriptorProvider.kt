/*
 * Each call wraps the AddEpgSource singleton in a new object serializer and returns what Oa.b_2.of
 * makes of it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.navigation

import kotlinx.serialization.internal.ObjectSerializer

class AddEpgSourceDescriptorProvider : Function0<Any> {
    override operator fun invoke(): Any = Oa.b_2.of(ObjectSerializer("AddEpgSource", AddEpgSource.INSTANCE, emptyArray()))

    companion object {
        // Callers reuse this one instance; it holds no state.
        @JvmField
        val instance: AddEpgSourceDescriptorProvider = AddEpgSourceDescriptorProvider()
    }
}
