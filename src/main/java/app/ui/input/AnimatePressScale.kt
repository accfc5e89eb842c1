package app.ui.input

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * KeyPressScaleNode's entrance: once the node is first laid out (its pressed state set), the content drawn at 0.9
 * grows to its full size.
 */
class AnimatePressScale(private val node: KeyPressScaleNode, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.pressedState.first { it == true }
        node.pressScale.animateTo(1f)
    }
}
