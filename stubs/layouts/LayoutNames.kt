// Compose foundation's layout names under the package app/dispatch's ComposeLambdaWrapper imports them from (layouts):
// the box and row scopes, padding values, spacedBy, and a row's and a column's measure policy with the lowered code's
// composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias BoxLayoutScope = androidx.compose.foundation.layout.BoxScope

typealias RowLayoutScope = androidx.compose.foundation.layout.RowScope

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues

object Arrangements {
    /** Arrangement.spacedBy(space.dp) */
    fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object RowPolicies {
    private val policy: @Composable (Arrangement.Horizontal, Alignment.Vertical) -> MeasurePolicy =
        { arrangement, alignment -> rowMeasurePolicy(arrangement, alignment) }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    @Suppress("UNCHECKED_CAST")
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: app.content.Composer, changed: Int): MeasurePolicy =
        unchecked<(Any?, Any?, Composer, Int) -> MeasurePolicy>(policy)(arrangement, alignment, composer.real(), 0)
}

object ColumnPolicies {
    private val policy: @Composable (Arrangement.Vertical, Alignment.Horizontal) -> MeasurePolicy =
        { arrangement, alignment -> columnMeasurePolicy(arrangement, alignment) }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @Suppress("UNCHECKED_CAST")
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: app.content.Composer, changed: Int): MeasurePolicy =
        unchecked<(Any?, Any?, Composer, Int) -> MeasurePolicy>(policy)(arrangement, alignment, composer.real(), 0)
}

/** A composable lambda called as the function type it is (a checked cast would take a ComposableLambdaImpl for a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
