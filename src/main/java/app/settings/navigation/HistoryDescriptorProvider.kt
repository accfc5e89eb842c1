@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.navigation

import kotlinx.serialization.internal.ObjectSerializer

class HistoryDescriptorProvider : Function0<Any> {
    /**
     * Lazily supplies the serializer for the History object route, which has no fields.
     */
    override operator fun invoke(): Any = ObjectSerializer("History", HistoryPage, emptyArray())

    companion object {
        val instance: HistoryDescriptorProvider = HistoryDescriptorProvider()
    }
}
