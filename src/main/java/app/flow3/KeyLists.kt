package app.flow3

import androidx.compose.ui.input.key.Key

/**
 * The D-pad's keys by axis, as app/ui/input's KeyRepeatFilterNode throttles their repeats: its element
 * (KeyEventThrottleElement) blocks the unlisted keys' repeats for the vertical axis and the known keys' for the
 * horizontal one.
 */
object KeyLists {
    /** The horizontal keys. */
    @JvmField
    val knownKeys: Set<keys.Key> = setOf(keys.Key(Key.DirectionLeft.keyCode), keys.Key(Key.DirectionRight.keyCode))

    /** The vertical keys. */
    @JvmField
    val unlistedKeys: Set<keys.Key> = setOf(keys.Key(Key.DirectionUp.keyCode), keys.Key(Key.DirectionDown.keyCode))
}
