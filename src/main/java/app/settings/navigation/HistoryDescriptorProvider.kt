/*
 * Each call builds an object serializer for the History singleton and returns the result of
 * passing it to Oa.b_2.of.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.navigation

import kotlinx.serialization.internal.ObjectSerializer

class HistoryDescriptorProvider : Function0<Any> {
    override operator fun invoke(): Any = Oa.b_2.of(ObjectSerializer("History", History.INSTANCE, emptyArray()))

    companion object {
        // This is a stateless single instance, shared through a static field.
        @JvmField
        val instance: HistoryDescriptorProvider = HistoryDescriptorProvider()
    }
}
