// Compose foundation's Arrangement.spacedBy, Row's measure policy and Spacer under the bucket names app/ui4's ScreenLambda
// calls them by (app.callbacks: Arrangements is app.layout's; Rows, Spacers), the composer passed by hand (Row's measure
// policy is internal in foundation 1.7.7).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias Arrangements = app.layout.Arrangements

object Rows {
    private val policy: @Composable (Arrangement.Horizontal, Alignment.Vertical) -> MeasurePolicy =
        { arrangement, alignment -> rowMeasurePolicy(arrangement, alignment) }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    @Suppress("UNUSED_PARAMETER")
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: app.content.Composer, changed: Int): MeasurePolicy =
        unchecked<(Arrangement.Horizontal, Alignment.Vertical, androidx.compose.runtime.Composer, Int) -> MeasurePolicy>(policy)(
            arrangement, alignment, composer.real(), 0,
        )
}

object Spacers {
    private val spacer: @Composable (Modifier) -> Unit = { Spacer(it) }

    /** Spacer(modifier) */
    @Suppress("UNUSED_PARAMETER")
    fun spacer(modifier: Modifier, composer: app.content.Composer, changed: Int) =
        unchecked<(Modifier, androidx.compose.runtime.Composer, Int) -> Unit>(spacer)(modifier, composer.real(), 0)
}

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
