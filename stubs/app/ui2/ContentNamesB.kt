// The bound reference NavController::popBackStack under the minified name app/epg/ui2's ComposeContentLambda makes it
// by (app.ui2.C_2, kind 5's cancel), adapted to a function of no result as this package's ReleaseInvokeAction is.
package app.ui2

import androidx.navigation.NavController
import kotlin.jvm.internal.AdaptedFunctionReference

class C_2(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (receiver as NavController).popBackStack()
    }
}
