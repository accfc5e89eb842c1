@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.navigation

import kotlinx.serialization.internal.ObjectSerializer

class AccountDescriptorProvider : Function0<Any> {
    /**
     * Lazily supplies the serializer for the Account object route, which has no fields.
     */
    override operator fun invoke(): Any = ObjectSerializer("Account", AccountPage, emptyArray())

    companion object {
        val instance: AccountDescriptorProvider = AccountDescriptorProvider()
    }
}
