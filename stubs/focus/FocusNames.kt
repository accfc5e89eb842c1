// Stand-ins for Compose ui's focus names under the package the lowered code imports them from (`focus`): a focus
// direction as the lowered code reads it (MoveDirection), the focus requesters it hands back (FocusTarget), the focus
// properties as it sets them (FocusSettings).
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/** Compose's focus direction as the lowered code reads it: its number, which Compose keeps private. */
class MoveDirection(val value: Int) {
    companion object {
        /** [direction] by its number: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit. */
        fun of(direction: FocusDirection): MoveDirection = MoveDirection(
            when (direction) {
                FocusDirection.Next -> 1
                FocusDirection.Previous -> 2
                FocusDirection.Left -> 3
                FocusDirection.Right -> 4
                FocusDirection.Up -> 5
                FocusDirection.Down -> 6
                FocusDirection.Enter -> 7
                else -> 8
            }
        )

        /** Whether two direction numbers are one direction (the value class's equals over its numbers). */
        fun isSame(first: Int, second: Int): Boolean = first == second
    }
}

/** Compose's focus requesters that a focus block hands back: the default target, or none (the move cancelled). */
object FocusTarget {
    val Default: FocusRequester get() = FocusRequester.Default
    val Cancel: FocusRequester get() = FocusRequester.Cancel
}

/**
 * Compose's focus properties as the lowered code sets them: through the setters of their properties (here the enter
 * block's and canFocus). A focus properties block hands it Compose's properties wrapped (`FocusSettings(this)`).
 */
class FocusSettings(private val properties: FocusProperties) {
    /** Where focus goes on entering: [enter] maps the direction to a focus requester. */
    fun setEnter(enter: (Any) -> Any) {
        properties.enter = { enter(MoveDirection.of(it)) as FocusRequester }
    }

    /** Whether the node can take focus (false: a focus group, as foundation's focusGroup sets it). */
    fun setCanFocus(canFocus: Boolean) {
        properties.canFocus = canFocus
    }
}
