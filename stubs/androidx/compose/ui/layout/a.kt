// Stand-in for an R8-merged bucket of Compose ui's layout modifiers under its minified name
// (androidx.compose.ui.layout.a): the members the code calls, each handing on to the modifier it stands for.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a {
    /** Modifier.onGloballyPositioned(onGloballyPositioned), the callback an untyped function of the coordinates. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(modifier: Modifier, onGloballyPositioned: Any): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)

    /** Modifier.layout(measure), the block an untyped function of the measure scope, the measurable and the constraints. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, measure: Any): Modifier =
        modifier.layout { measurable, constraints ->
            (measure as (MeasureScope, Measurable, androidx.compose.ui.unit.Constraints) -> MeasureResult)(this, measurable, constraints)
        }
}
