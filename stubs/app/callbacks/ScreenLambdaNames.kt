// Compose foundation's Arrangement.spacedBy, Row's measure policy and Spacer under the bucket names app/ui4's ScreenLambda
// calls them by (app.callbacks: Arrangements is app.layout's; Rows layouts' RowPolicies, Spacers foundation's SpacerBridge),
// the composer passed by hand.
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SpacerBridge
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias Arrangements = app.layout.Arrangements

object Rows {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: app.content.Composer, changed: Int): MeasurePolicy =
        layouts.RowPolicies.rowPolicy(arrangement, alignment, composer, changed)
}

object Spacers {
    /** Spacer(modifier) */
    @Suppress("UNUSED_PARAMETER")
    fun spacer(modifier: Modifier, composer: app.content.Composer, changed: Int) = SpacerBridge.spacer(modifier, composer.real())
}
