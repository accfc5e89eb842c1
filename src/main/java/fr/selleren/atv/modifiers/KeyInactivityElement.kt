/*
 * Modifier element that builds a KeyHoldTimerNode with a timeout and a callback and reassigns both
 * on update. equals and hashCode cover the same two values, so a changed timeout or a new callback
 * instance leads to update.
 */
package fr.selleren.atv.modifiers

import androidx.compose.ui.node.ModifierNodeElement
import app.ui.input.KeyHoldTimerNode
import kotlin.time.Duration

internal class KeyInactivityElement(
    val timeout: Duration,
    val callback: () -> Unit,
) : ModifierNodeElement<KeyHoldTimerNode>() {

    /**
     * The node takes the timeout and callback through its constructor here, but through its
     * properties in update.
     */
    override fun create() = KeyHoldTimerNode(Aa.b_2.unbox(timeout), callback)

    override fun update(node: KeyHoldTimerNode) {
        // timeoutMillis is assigned the Duration's raw value.
        node.timeoutMillis = Aa.b_2.unbox(timeout)
        node.onTimeout = callback
    }

    override fun hashCode(): Int {
        var result = timeout.hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyInactivityElement) return false

        if (timeout != other.timeout) return false
        if (callback != other.callback) return false

        return true
    }

    override fun toString() = "KeyInactivityElement(timeout=$timeout, callback=$callback)"

}
