// Compose foundation's Arrangement.spacedBy and Box's measure policy under the names app/ui4's AnimatedContentLambda
// calls (app.layout.Arrangements, Boxes), the policy remembered with the composer passed by hand.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

object Boxes {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: app.content.ComposerImpl, changed: Int): MeasurePolicy {
        val block: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
        return (block as (androidx.compose.runtime.Composer, Int) -> MeasurePolicy).invoke(composer.real(), changed)
    }
}
