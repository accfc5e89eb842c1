/*
 * Modifier element that configures a KeyRepeatFilterNode from two flags and a minimum interval.
 * create also sets the node's lastTime to the current monotonic mark. update changes only the
 * flags and the interval, so a reused node keeps its last timestamp.
 */
package fr.selleren.atv.modifiers

import clock.MonotonicTimeSource
import androidx.compose.ui.node.ModifierNodeElement
import app.ui.input.KeyRepeatFilterNode
import kotlin.time.Duration

internal class KeyEventThrottleElement(
    val vertical: Boolean,
    val horizontal: Boolean,
    val interval: Duration,
) : ModifierNodeElement<KeyRepeatFilterNode>() {

    override fun create(): KeyRepeatFilterNode {
        return KeyRepeatFilterNode().apply {
            // The flags map by position, not by name: vertical sets blockUnlisted and horizontal
            // sets blockKnownKeys, in create and update alike.
            blockUnlisted = vertical
            blockKnownKeys = horizontal
            minInterval = Aa.b_2.unbox(interval)
            lastTime = MonotonicTimeSource.markNow()
        }
    }

    override fun update(node: KeyRepeatFilterNode) {
        node.minInterval = Aa.b_2.unbox(interval)
        node.blockUnlisted = vertical
        node.blockKnownKeys = horizontal
    }

    override fun hashCode(): Int {
        var result = vertical.hashCode()
        result = 31 * result + horizontal.hashCode()
        result = 31 * result + interval.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyEventThrottleElement) return false

        if (vertical != other.vertical) return false
        if (horizontal != other.horizontal) return false
        if (interval != other.interval) return false

        return true
    }

    override fun toString() = "KeyEventThrottleElement(vertical=$vertical, horizontal=$horizontal, interval=$interval)"

}
