package app.ui.input

import androidx.compose.ui.input.key.KeyEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * KeyEventFilterNode's step on a filtered key's release: the node's handler gets the released key, its click and the
 * events of the click (the released one).
 */
class EmitFilteredKey(
    private val event: android.view.KeyEvent,
    private val node: KeyEventFilterNode,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (node.handler as (KeyEvent, KeyClickState, List<KeyEvent>) -> Unit)
            .invoke(KeyEvent(event), KeyClickState.of(event), listOf(KeyEvent(event)))
    }
}
