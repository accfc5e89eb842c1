package app.ui.input

import flow.MutableSharedFlow
import kotlin.time.Duration
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * KeyHoldTimerNode's key times with the node's timeout (a Duration's raw value, as the Java node holds it) of quiet
 * after the last one: a value comes out only once no key event followed it within the timeout.
 */
@OptIn(FlowPreview::class)
object KeyTimeouts {
    @JvmStatic
    fun quietAfter(timerFlow: MutableSharedFlow, timeout: Long): Flow<Any?> =
        timerFlow.debounce(Aa.b_2.box(timeout) ?: Duration.ZERO)
}
