package app.ui.actions

import androidx.compose.ui.input.key.Key

/**
 * A key pressed on a settings row that steps a value, as its key code: right steps forward, left back; the player's
 * track and replay steps' keys are SeekKeys'.
 */
class SeekDuration(@JvmField val value: Long) : SeekKeys {
    companion object {
        @JvmField
        val FORWARD: Long = Key.DirectionRight.keyCode

        @JvmField
        val BACKWARD: Long = Key.DirectionLeft.keyCode

        @JvmStatic
        fun isEqual(key: Long, other: Long): Boolean = key == other

        @JvmStatic
        fun isSame(key: Long, other: Long): Boolean = key == other

        @JvmStatic
        fun matches(key: Long, other: Long): Boolean = key == other
    }
}
