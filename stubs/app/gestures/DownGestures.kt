// Stand-in for Compose foundation's awaitFirstDown under the name a copy of its tap detection calls
// (app/compose's CollectFlowSuspendLambda).
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

object DownGestures {
    /** scope.awaitFirstDown(): the first pointer to go down, not yet consumed. */
    suspend fun awaitDown(scope: AwaitPointerEventScope): PointerInputChange = scope.awaitFirstDown()
}
