@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in names: Compose foundation's press detection (TapGestureDetector) under the names its copy in app/sync3
// uses: the press scope as ChannelStore, handing on to Compose's (PressGestureScopeImpl, which Compose keeps
// internal), and the waits for the first down and for the release.
package app.sync3

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import app.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChannelStore private constructor(private val scope: PressGestureScopeImpl) : PressGestureScope by scope {
    constructor(density: Density) : this(PressGestureScopeImpl(density))

    /** PressGestureScopeImpl.reset: a new press starts, neither released nor cancelled. */
    suspend fun refresh() = scope.reset()

    fun release() = scope.release()

    fun cancel() = scope.cancel()
}

object PressGestures {
    /** The press handler that does nothing (Compose's private NoPressGesture): no coroutine is started for it. */
    val NoPress: suspend (ChannelStore, Offset) -> Unit = { _, _ -> }

    private val firstDown: suspend AwaitPointerEventScope.() -> PointerInputChange = { awaitFirstDown() }

    private val upOrCancellation: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerInputChange? =
        { waitForUpOrCancellation(it) }

    /** awaitFirstDown, run in the pointer scope the caller is in (the scope restricts what may suspend in it). */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitDown(scope: AwaitPointerEventScope): PointerInputChange =
        suspendCoroutineUninterceptedOrReturn { c ->
            (firstDown as (AwaitPointerEventScope, Continuation<PointerInputChange>) -> Any?)(scope, c)
        }

    /** waitForUpOrCancellation: the release, or null when the press was cancelled. */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitRelease(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputChange? =
        suspendCoroutineUninterceptedOrReturn { c ->
            (upOrCancellation as (AwaitPointerEventScope, PointerEventPass, Continuation<PointerInputChange?>) -> Any?)(scope, pass, c)
        }
}
