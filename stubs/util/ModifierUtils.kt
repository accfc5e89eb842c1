// Stand-in for an R8-merged bucket of Compose ui's value-class helpers (which Java can't call) under the name app/ui/input's
// nodes call (util.ModifierUtils): KeyEventType's equality and Offset(x, y).
package util

import geometry.packFloats

object ModifierUtils {
    /** KeyEventType's equals-impl0: whether a key event's type (KeyUp 1, KeyDown 2) is [type]. */
    @JvmStatic
    fun hasModifier(eventType: Int, type: Int): Boolean = eventType == type

    /** Offset(x, y), packed. */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Long = packFloats(x, y)
}
