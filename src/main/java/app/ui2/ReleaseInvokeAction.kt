package app.ui2

import app.navigation.AppNavigator
import kotlin.jvm.internal.AdaptedFunctionReference

class ReleaseInvokeAction(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * A function reference with no arguments whose call casts the bound receiver to AppNavigator
     * and navigates up one level.
     */
    override fun invoke() {
        (receiver as AppNavigator).navigateUp()
    }
}
