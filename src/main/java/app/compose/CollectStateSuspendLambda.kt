/*
 * Each call wraps a new ActionDispatcher over the click target as a CollectFlowSuspendLambda's
 * position callback and passes it with the scope to l_2.g.
 */
package app.compose

import app.pointer.PointerScope
import app.sync3.ActionDispatcher
import kotlin.jvm.internal.l_2

class CollectStateSuspendLambda(
    private val viewModel: ClickTarget,
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(p1: PointerScope) {
        val dispatcher = ActionDispatcher(viewModel, 4)
        l_2.g(p1, CollectFlowSuspendLambda(dispatcher))
    }
}
