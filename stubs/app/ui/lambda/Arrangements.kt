// Stand-in for Compose foundation's Arrangement under minified names (app.ui.lambda.g_2, l_2): a spaced arrangement,
// the one Arrangement.spacedBy gives, as Java reads it.
package app.ui.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.HorizontalOrVertical */
interface g_2 : Arrangement.HorizontalOrVertical

object l_2 {
    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic
    fun g(space: Float): g_2 = SpacedArrangement(Arrangement.spacedBy(space.dp))
}

private class SpacedArrangement(arrangement: Arrangement.HorizontalOrVertical) : g_2, Arrangement.HorizontalOrVertical by arrangement
