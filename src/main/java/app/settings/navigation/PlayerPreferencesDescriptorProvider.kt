@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.navigation

import kotlinx.serialization.internal.ObjectSerializer

class PlayerPreferencesDescriptorProvider : Function0<Any> {
    /**
     * Lazily supplies the serializer for the PlayerPreferences object route, which has no fields.
     */
    override operator fun invoke(): Any = Oa.b_2.of(ObjectSerializer("PlayerPreferences", PlayerPreferences.INSTANCE, emptyArray()))

    companion object {
        @JvmField
        val instance: PlayerPreferencesDescriptorProvider = PlayerPreferencesDescriptorProvider()
    }
}
