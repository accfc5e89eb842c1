// Compose ui's RectangleShape under the minified name app/epg/ui2's ComposeContentLambda reads it by (l0.u_2.a_2,
// a panel's background).
package l0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object u_2 {
    /** RectangleShape */
    @JvmField
    val a_2: Shape = RectangleShape
}
