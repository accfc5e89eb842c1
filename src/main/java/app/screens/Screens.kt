// The screens' shared icons and contents under the name app/ui2's lowered lambdas call them by (app.screens.Screens),
// written from those callers: only the members they call.
package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

object Screens {
    /** The icon a hidden group's entry shows (LabelLambda). */
    fun hiddenIcon(): ImageVector = Icons.Filled.VisibilityOff
}
