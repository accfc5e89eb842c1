// Compose ui's measuring for lowered Java policies (app/vod/ui's FractionMeasurePolicy, ThreePanelMeasurePolicy). Java
// can't see this package's typealiases, and it can't override MeasurePolicy's measure (its JVM name is mangled), so
// the Java classes in stubs/A0 and stubs/W0 (O, Q, N, P, e0_2, t_2, W0.a: Java-visible names beside the Kotlin aliases
// of Layout.kt and Units.kt, which Kotlin callers keep reading) hand on to Compose through this file.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package A0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Compose's MeasurePolicy whose measure hands on to [measureLowered] with the constraints packed (stubs/A0/O.java). */
interface LoweredMeasurePolicy : MeasurePolicy {
    fun measureLowered(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measureLowered(this, measurables, constraints.value)
}

/** The Compose calls the Java classes of stubs/A0 and stubs/W0 make, by their real names. */
object LoweredLayouts {
    /** MeasureScope.roundToPx(dp) */
    @JvmStatic
    fun roundToPx(scope: MeasureScope, dp: Float): Int = with(scope) { Dp(dp).roundToPx() }

    /** MeasureScope.roundToPx(sp), the TextUnit packed. */
    @JvmStatic
    fun roundSpToPx(scope: MeasureScope, sp: Long): Int = with(scope) { TextUnit(sp).roundToPx() }

    /** MeasureScope.layout(width, height, alignmentLines, placementBlock), the block given the scope as A0.d0_2. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (d0_2) -> Unit): MeasureResult =
        scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock(d0_2(this)) }

    /** Measurable.measure(constraints), the constraints packed. */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    /** Constraints.maxWidth of packed constraints */
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    /** Constraints.maxHeight of packed constraints */
    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /** Constraints.fixed(width, height), packed. */
    @JvmStatic
    fun fixed(width: Int, height: Int): Long = Constraints.fixed(width, height).value

    /** Constraints.fixedWidth(width), packed. */
    @JvmStatic
    fun fixedWidth(width: Int): Long = Constraints.fixedWidth(width).value

    /** MeasurePolicy's default minIntrinsicWidth */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun minIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        with(policy) { scope.minIntrinsicWidth(measurables as List<IntrinsicMeasurable>, height) }

    /** MeasurePolicy's default minIntrinsicHeight */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun minIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        with(policy) { scope.minIntrinsicHeight(measurables as List<IntrinsicMeasurable>, width) }

    /** MeasurePolicy's default maxIntrinsicWidth */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun maxIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        with(policy) { scope.maxIntrinsicWidth(measurables as List<IntrinsicMeasurable>, height) }

    /** MeasurePolicy's default maxIntrinsicHeight */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun maxIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        with(policy) { scope.maxIntrinsicHeight(measurables as List<IntrinsicMeasurable>, width) }
}
