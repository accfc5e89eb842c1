/*
 * Handles one press: awaits a down, consumes it, sends its position to the callback, then awaits
 * an up or cancel on the main pass and consumes any non-null result.
 */
package app.compose

import app.foundation.TapGestures
import app.geometry.Offset
import app.gestures.DownGestures
import app.pointer.EventPass
import app.pointer.EventScope

class CollectFlowSuspendLambda(
    private val onCollect: Function1<Offset, Unit>,
) : suspend (EventScope) -> Unit {

    override suspend fun invoke(p1: EventScope) {
        val down = DownGestures.awaitDown(p1)
        down.consume()
        onCollect.invoke(Offset(down.position))
        val up = TapGestures.awaitUpOrCancel(p1, EventPass.Main)
        up?.consume()
    }
}
