@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import A0.d0_2
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/*
 * Joins for this package's lowered layout lambdas (MeasureLambda, an animated visibility's layout, and
 * LayoutBlockLambda, its placement): the minified names they call on Compose ui's measure scope, measurable and
 * placeable and on the animation's transition, each handing on to the real member.
 */

/** MeasureScope.isLookingAhead */
internal fun MeasureScope.M(): Boolean = isLookingAhead

/** MeasureScope.layout(width, height, alignmentLines, placementBlock), the block given the scope as A0.d0_2. */
@Suppress("UNCHECKED_CAST")
internal fun MeasureScope.Y(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (d0_2) -> Unit): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock(d0_2(this)) }

/** Measurable.measure(constraints), the constraints packed. */
internal fun Measurable.t(constraints: Long): Placeable = measure(Constraints(constraints))

/** Constraints' packed value */
internal val Constraints.a: Long get() = value

/** Placeable.width */
internal val Placeable.a_2: Int get() = width

/** Placeable.height */
internal val Placeable.b: Int get() = height

/** Transition's target state, the state it holds it in. */
internal val Transition<Any?>.d: State<Any?>
    get() = object : State<Any?> {
        override val value: Any? get() = targetState
    }
