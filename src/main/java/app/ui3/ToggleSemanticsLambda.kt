/*
 * Applies state-dependent semantics or alpha by mode: 0 marks the node selected, 1 fades it, and
 * any other mode marks it selected with the Tab role.
 */
package app.ui3

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

class ToggleSemanticsLambda(
    val mode: Int,
    val enabled: Boolean
) : Function1<Any?, Unit> {

    /**
     * In mode 1, enabled false gives alpha 0.8 and true gives 1.0; the casts throw if the receiver
     * does not match the mode.
     */
    override fun invoke(target: Any?) {
        when (mode) {
            0 -> { (target as SemanticsPropertyReceiver).selected = enabled }
            1 -> { (target as GraphicsLayerScope).alpha = if (!enabled) 0.8f else 1.0f }
            else -> { (target as SemanticsPropertyReceiver).selected = enabled
                     target.role = Role.Tab }
        }
    }
}
