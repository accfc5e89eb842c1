@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.navigation

import kotlinx.serialization.internal.ObjectSerializer

class OffersDescriptorProvider : Function0<Any> {
    /**
     * Lazily supplies the serializer for the Offers object route, which has no fields.
     */
    override operator fun invoke(): Any = ObjectSerializer("Offers", OffersPage, emptyArray())

    companion object {
        val instance: OffersDescriptorProvider = OffersDescriptorProvider()
    }
}
