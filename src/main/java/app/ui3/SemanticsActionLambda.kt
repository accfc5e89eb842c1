/*
 * Provides shared configuration blocks chosen by mode: 0 and 2 set the Button role, 1 sets the
 * Checkbox role, and every other mode sets layer alpha to 0.8.
 */
package app.ui3

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class SemanticsActionLambda(val mode: Int) : Function1<Any?, Unit> {

    companion object {
        val ModeZero = SemanticsActionLambda(0)
        val ModeOne = SemanticsActionLambda(1)
        val ModeTwo = SemanticsActionLambda(2)
        val AlphaDim = SemanticsActionLambda(3)
    }

    /**
     * The receiver is cast to the type its mode expects, so passing a mode with the wrong receiver
     * throws ClassCastException.
     */
    override fun invoke(target: Any?) {
        when (mode) {
            0 -> { (target as SemanticsPropertyReceiver).role = Role.Button }
            1 -> { (target as SemanticsPropertyReceiver).role = Role.Checkbox }
            2 -> { (target as SemanticsPropertyReceiver).role = Role.Button }
            else -> { (target as GraphicsLayerScope).alpha = 0.8f }
        }
    }
}
