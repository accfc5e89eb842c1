// Stand-in for Compose foundation's Arrangement under its minified name (R8 package z): the spacings lowered columns
// (`g`) and rows (`h`) are laid out with, in dp.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object l_2 {
    /** Arrangement.spacedBy(space), as a column's vertical arrangement (and a row's: app/home2's HomeContent) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** Arrangement.spacedBy(space), as a row's horizontal arrangement */
    @JvmStatic
    fun h(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space))

    /** Arrangement.Start, a row's default horizontal arrangement (app/ui3's BoxContentLambda) */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start
}
