// Stand-in for Compose ui's layout classes under their minified names (R8 package A0): one class, several names.
// The placement scope's static helpers (d0_2.e ...) are its place calls at a position, which the lowered layout
// blocks call on the scope they are handed; d0_2 holds that scope.
// Q, t_2, N, O, P and e0_2 also have Java classes of the same names beside this file (for lowered Java, which can't see
// a typealias; LoweredLayouts.kt): kotlinc resolves Kotlin callers to these aliases, javac sees the classes.
package A0

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** MeasureScope */
typealias Q = androidx.compose.ui.layout.MeasureScope

/** IntrinsicMeasureScope */
typealias t_2 = androidx.compose.ui.layout.IntrinsicMeasureScope

/** Measurable */
typealias N = androidx.compose.ui.layout.Measurable

/** MeasurePolicy */
typealias O = androidx.compose.ui.layout.MeasurePolicy

/** MeasureResult */
typealias P = androidx.compose.ui.layout.MeasureResult

/** Placeable */
typealias e0_2 = Placeable

/** LayoutCoordinates */
typealias y_2 = androidx.compose.ui.layout.LayoutCoordinates

/** Placeable.PlacementScope, as a layout's placement block gets it. */
class d0_2(@JvmField val scope: Placeable.PlacementScope) {
    companion object {
        /** place(placeable, x, y) */
        @JvmStatic
        fun e(scope: d0_2, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.place(x, y) }

        /** place(placeable, position) */
        @JvmStatic
        fun f(scope: d0_2, placeable: Placeable, position: Long) = with(scope.scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }

        /** placeRelative(placeable, x, y): mirrored in a right-to-left layout. */
        @JvmStatic
        fun g(scope: d0_2, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.placeRelative(x, y) }

        /** placeRelative(placeable, position) */
        @JvmStatic
        fun h(scope: d0_2, placeable: Placeable, position: Long) =
            with(scope.scope) { placeable.placeRelative(IntOffset((position shr 32).toInt(), position.toInt())) }

        /** placeRelativeWithLayer(placeable, x, y), the default layer. */
        @JvmStatic
        fun i(scope: d0_2, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.placeRelativeWithLayer(x, y) }
    }
}
