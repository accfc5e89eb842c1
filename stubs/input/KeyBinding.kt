// Stand-in for Compose ui's Key boxed, under the name app/flow3's FocusModifiers makes the D-pad's keys by
// (input.KeyBinding, `new KeyBinding(KeyBinding.DirectionRight)`): Java can't construct the value class. Equal keys
// have equal codes.
package input

import androidx.compose.ui.input.key.Key

data class KeyBinding(val keyCode: Long) {
    companion object {
        @JvmField
        val DirectionUp: Long = Key.DirectionUp.keyCode

        @JvmField
        val DirectionDown: Long = Key.DirectionDown.keyCode

        @JvmField
        val DirectionLeft: Long = Key.DirectionLeft.keyCode

        @JvmField
        val DirectionRight: Long = Key.DirectionRight.keyCode
    }
}
