package app.ui2

import A0.d0_2
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.content.Composer2
import app.units.packedValue

/*
 * Joins for this package's lowered texts and layouts (LayoutLambda): the members they call on the composer and on
 * Compose ui's measure scope, measurable and constraints by the shapes the lowered code uses, each handing on to the
 * real member.
 */

/** Composer.skipping */
internal fun Composer2.isSkipping(): Boolean = skipping

/** Constraints' packed value (internal in ui). */
internal val Constraints.value: Long get() = packedValue

/** Measurable.measure(constraints), the constraints packed. */
internal fun Measurable.measure(constraints: Long): Placeable = measure(Constraints(constraints))

/** MeasureScope.layout(width, height, alignmentLines, placementBlock), the block given the scope as A0.d0_2. */
@Suppress("UNCHECKED_CAST")
internal fun MeasureScope.layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (d0_2) -> Unit): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock(d0_2(this)) }
