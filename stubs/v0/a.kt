// Stand-in for Compose's Key constants under their minified name: each is the key's packed code.
package v0

import androidx.compose.ui.input.key.Key

object a {
    val c: Long = Key.DirectionUp.keyCode
    val d: Long = Key.DirectionDown.keyCode
    val e: Long = Key.DirectionLeft.keyCode
    val f: Long = Key.DirectionRight.keyCode
    val g: Long = Key.DirectionCenter.keyCode
}
