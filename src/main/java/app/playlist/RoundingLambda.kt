/*
 * Packs small callbacks behind one function object chosen by kind. Kinds 0 to 3 return five
 * percent of a number, rounded, with kinds 0 and 3 negated. Kind 4 returns a RootTab's name, and
 * any other kind blocks leaving left or right. The companion keeps one shared instance per kind.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.playlist

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

class RoundingLambda(private val kind: Int) : Function1<Any?, Any> {

    /** Five percent of [value], negated for the kinds that move the other way. */
    fun offset(value: Int): Int {
        return when (kind) {
            // Math.round on a Float rounds half up; for example, 30 gives 1.5, which rounds to 2
            // and is then negated to -2.
            0 -> Math.round(value * 0.05f) * -1
            1 -> Math.round(value * 0.05f)
            2 -> Math.round(value * 0.05f)
            else -> Math.round(value * 0.05f) * -1
        }
    }

    override operator fun invoke(p: Any?): Any {
        return when (kind) {
            // Any Number is truncated to Int first, so 19.9 is treated as 19.
            0 -> offset((p as Number).toInt())
            1 -> offset((p as Number).toInt())
            2 -> offset((p as Number).toInt())
            3 -> offset((p as Number).toInt())
            4 -> {
                val tab = p as RootTab
                tab.name
            }
            else -> {
                // Leaving sideways is blocked, every other direction behaves as usual.
                val direction = p as FocusDirection
                if (direction == FocusDirection.Left || direction == FocusDirection.Right) {
                    FocusRequester.Cancel
                } else {
                    FocusRequester.Default
                }
            }
        }
    }

    companion object {
        val NEGATIVE_OFFSET = RoundingLambda(0)
        val POSITIVE_OFFSET = RoundingLambda(1)
        val POSITIVE_OFFSET_ALT = RoundingLambda(2)
        val NEGATIVE_OFFSET_ALT = RoundingLambda(3)
        val TAB_NAME = RoundingLambda(4)
        val EXIT_DIRECTION = RoundingLambda(5)
    }
}
