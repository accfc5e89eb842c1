// Stand-in names: the calls app/ui/lambda's placement blocks make, under the names they use. Compose ui's placement on
// the scope stubs/A0 hands a lowered layout's block (A0.d0_2, as app.ui.layout.PlacementScope) with a placeable of
// app.ui.layout: `place` at a position (a row's and a column's placement, Compose's place), `placeWithOffset` at a
// packed one (wrapContent's, place), `placeAt` (a page's stacked layout, app/detail's MeasurePolicies: a name apart
// from `place`, as placeRelative's minified name is apart from place's in A0.d0_2, so placeRelative); an IntOffset's
// packed value (x in the upper 32 bits, y in the lower; internal in Compose) and the type under app.ui.compose's name
// (whose function of a packed value the package's offset mappers call); an IntSize from its packed value under
// app.ui.compose's name for it, `Constraints` (beside the alias, a function of the same shape would clash with the
// internal constructor), and its packing as the bucket app.ui.actions.NavigationHelper holds it (`packSize`).
package app.ui.lambda

import A0.d0_2
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.timeline.FlowUtils
import app.ui.actions.NavigationHelper
import app.ui.layout.Placeable

/** place(placeable, x, y) */
fun d0_2.Companion.place(scope: d0_2, placeable: Placeable, x: Int, y: Int) = d0_2.e(scope, placeable.placeable, x, y)

/** place(placeable, position), the position packed. */
fun d0_2.Companion.placeWithOffset(scope: d0_2, placeable: Placeable, position: Long) =
    d0_2.f(scope, placeable.placeable, position)

/** placeRelative(placeable, x, y) */
fun d0_2.Companion.placeAt(scope: d0_2, placeable: Placeable, x: Int, y: Int) = d0_2.g(scope, placeable.placeable, x, y)

/** Compose's IntOffset as a type (app.ui.compose's IntOffset is its function from a packed value). */
typealias IntOffset = androidx.compose.ui.unit.IntOffset

/** IntOffset's packed value */
val IntOffset.packedValue: Long get() = FlowUtils.packOffset(x, y)

/** IntSize of its packed value (its constructor is internal in Compose), as app.ui.compose's Constraints. */
fun Constraints(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())

/** IntSize(width, height), packed. */
fun NavigationHelper.Companion.packSize(width: Int, height: Int): Long = FlowUtils.packOffset(width, height)
