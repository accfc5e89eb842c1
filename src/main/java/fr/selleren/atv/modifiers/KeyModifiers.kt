package fr.selleren.atv.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.KeyInputModifierNode
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.node.ModifierNodeElement
import app.ui.input.KeyPropagationMode
import kotlinx.coroutines.launch

/*
 * A modifier running a suspend handler for a set of keys, written from its caller (ui/components' information page,
 * SurfaceContent: its scrolled text's up and down keys scroll it while it can go that way). While enabled, a press
 * of a listed key (a packed key code) starts the handler in the node's scope with the key and whether the press is a
 * repeat; the mode says which events stop there (all, the listed ones while enabled, or none).
 */
object KeyModifiers {
    fun onKeys(
        modifier: Modifier,
        enabled: Boolean,
        mode: KeyPropagationMode,
        keys: Set<Any?>,
        handler: suspend (v0.a, Boolean) -> Unit,
    ): Modifier = modifier.then(KeyHandlerElement(enabled, mode, keys, handler))
}

private class KeyHandlerElement(
    val enabled: Boolean,
    val mode: KeyPropagationMode,
    val keys: Set<Any?>,
    val handler: suspend (v0.a, Boolean) -> Unit,
) : ModifierNodeElement<KeyHandlerNode>() {
    override fun create() = KeyHandlerNode(enabled, mode, keys, handler)

    override fun update(node: KeyHandlerNode) {
        node.enabled = enabled
        node.mode = mode
        node.keys = keys
        node.handler = handler
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + keys.hashCode()
        result = 31 * result + handler.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = other is KeyHandlerElement && enabled == other.enabled &&
        mode == other.mode && keys == other.keys && handler == other.handler
}

private class KeyHandlerNode(
    var enabled: Boolean,
    var mode: KeyPropagationMode,
    var keys: Set<Any?>,
    var handler: suspend (v0.a, Boolean) -> Unit,
) : Modifier.Node(), KeyInputModifierNode {
    override fun onKeyEvent(event: KeyEvent): Boolean {
        val handled = enabled && keys.contains(event.key.keyCode)
        if (handled && event.type == KeyEventType.KeyDown) {
            val repeat = event.nativeKeyEvent.repeatCount > 0
            coroutineScope.launch { handler(v0.a, repeat) }
        }
        return when (mode) {
            KeyPropagationMode.BlockAll -> enabled
            KeyPropagationMode.BlockFiltered -> handled
            KeyPropagationMode.Propagate -> false
        }
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean = false
}
