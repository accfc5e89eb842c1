package app.ui2

import app.state.Releasable
import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverInvokeAction(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * A function reference with no arguments whose call casts the bound receiver to Releasable and
     * releases it.
     */
    override fun invoke() {
        (receiver as Releasable).release()
    }
}
