/*
 * Wraps a ChannelViewModel as a callable function reference. Invoking it casts the stored receiver
 * back and clears its history, so the receiver passed in must be a ChannelViewModel.
 */
package app.groups

import app.browse.ChannelViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ChannelViewModel.clearHistory.
internal class GroupViewModelFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (receiver as ChannelViewModel).clearHistory()
    }
}
