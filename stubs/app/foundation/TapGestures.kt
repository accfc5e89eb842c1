// Stand-in for Compose foundation's waitForUpOrCancellation under the name a copy of its tap detection calls
// (app/compose's CollectFlowSuspendLambda).
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.foundation

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

object TapGestures {
    /** scope.waitForUpOrCancellation(pass): the pointers' release, or null when the gesture was cancelled. */
    suspend fun awaitUpOrCancel(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputChange? =
        scope.waitForUpOrCancellation(pass)
}
