/*
 * Modifier element that configures a KeyEventFilterNode with an enabled flag, a propagation mode,
 * a key set and a callback, and reapplies all four on update. Compose keeps the node as it is when
 * equals finds every field equal, and calls update when any of them differs.
 */
package fr.selleren.atv.modifiers

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.node.ModifierNodeElement
import app.ui.input.KeyClickState
import app.ui.input.KeyCode
import app.ui.input.KeyEventFilterNode
import app.ui.input.KeyPropagationMode

internal class KeyClickHandlerElement(val handling: KeyPropagationMode, val keys: Set<KeyCode>, val callback: (KeyEvent, KeyClickState, List<KeyEvent>) -> Unit, val enabled: Boolean, ) : ModifierNodeElement<KeyEventFilterNode>() {

    override fun create(): KeyEventFilterNode {
        return KeyEventFilterNode().apply {
            enabled = this@KeyClickHandlerElement.enabled
            propagation = handling
            handler = callback
            filteredKeys = keys
        }
    }

    override fun update(node: KeyEventFilterNode) {
        node.handler = callback
        node.propagation = handling
        node.filteredKeys = keys
        node.enabled = enabled
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + handling.hashCode()
        result = 31 * result + keys.hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyClickHandlerElement) return false

        if (enabled != other.enabled) return false
        if (handling != other.handling) return false
        // Set equality ignores order, so the same keys in another order still match.
        if (keys != other.keys) return false
        // Lambdas use identity equality, so a new lambda instance makes the element unequal and
        // leads to update even when its behaviour is unchanged.
        if (callback != other.callback) return false

        return true
    }

    override fun toString() = "KeyClickHandlerElement(enabled=$enabled, handling=$handling, keys=$keys, callback=$callback)"


}
