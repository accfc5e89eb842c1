@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.navigation

import kotlinx.serialization.internal.ObjectSerializer

class RootDescriptorProvider : Function0<Any> {
    /**
     * Lazily supplies the serializer for the Root object route, which has no fields.
     */
    override operator fun invoke(): Any = Oa.b_2.of(ObjectSerializer("fr.selleren.atv.screens.settings.navigation.SettingsPage.Root", Root.INSTANCE, emptyArray()))

    companion object {
        @JvmField
        val instance: RootDescriptorProvider = RootDescriptorProvider()
    }
}
