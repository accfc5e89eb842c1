// Compose foundation's column measure policy under the bucket name PlayerScreenKt calls (app.compose.layout.RowPolicies),
// with the lowered code's composer: handed on to z.x_2's columnMeasurePolicy.
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement
import app.compose.ui.QuickPickAlignment
import app.content.Composer

object RowPolicies {
    /**
     * columnMeasurePolicy(verticalArrangement, horizontalAlignment): PlayerScreenKt's children are a column's (its
     * scope is the column's, its alignment the horizontal one), whatever the name says.
     */
    @JvmStatic
    fun rowMeasurePolicy(
        arrangement: Arrangement.Vertical, alignment: QuickPickAlignment, composer: Composer, changed: Int,
    ): QuickPickMeasurePolicy = QuickPickMeasurePolicy(z.x_2.a(arrangement, alignment, composer.real(), changed))
}
