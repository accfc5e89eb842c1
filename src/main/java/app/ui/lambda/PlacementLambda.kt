/*
 * Places children during a layout pass in one of three ways chosen by dispatch: a row aligned on
 * the cross axis, a single child positioned by an alignment callback, or three children stacked
 * with gaps. The second constructor always sets dispatch 0 and stores a row's placeables, policy
 * and positions. The first takes dispatch from its caller. The types each branch casts to must
 * match what the chosen constructor stored.
 */
package app.ui.lambda

import app.ui.actions.NavigationHelper
import app.ui.compose.Constraints
import app.ui.compose.IntOffset
import app.ui.compose.LayoutDirection
import app.ui.core.VerticalMeasurer
import app.ui.layout.MeasureScope
import app.ui.layout.Placeable
import app.ui.layout.PlacementScope
import kotlin.jvm.internal.Lambda

class PlacementLambda : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val dispatch: Int
    @JvmField val subject: Any?
    @JvmField val primarySize: Int
    @JvmField val partner: Any?
    @JvmField val secondarySize: Int
    @JvmField val payload: Any?

    constructor(
        subject: Any?,
        primarySize: Int,
        partner: Placeable,
        secondarySize: Int,
        payload: Any?,
        dispatch: Int
    ) : super(1) {
        this.dispatch = dispatch
        this.subject = subject
        this.primarySize = primarySize
        this.partner = partner
        this.secondarySize = secondarySize
        this.payload = payload
    }

    constructor(
        placeables: Array<Placeable>,
        policy: RowPolicy,
        primarySize: Int,
        positions: IntArray
    ) : super(1) {
        this.dispatch = 0
        this.subject = placeables
        this.partner = policy
        this.primarySize = primarySize
        this.secondarySize = 0
        this.payload = positions
    }

    override fun invoke(arg: Any?): Any? {
        when (dispatch) {
            0 -> placeChildren(arg as PlacementScope)
            else -> placeChildren(arg as PlacementScope)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun placeChildren(scope: PlacementScope) {
        when (dispatch) {
            0 -> {
                val placeables = subject as Array<Placeable>
                val policy = partner as RowPolicy
                val indices = payload as IntArray
                var i = 0
                for (child in placeables) {
                    val next = i + 1
                    val parentData = child.parentData()
                    val align = (parentData as? RowColumnData)?.crossAxisAlignment
                    // The offset is taken within primarySize minus the child's height, with
                    // LayoutDirection.Ltr fixed or with no direction; a 48-high row and a 20-high
                    // child leave 28.
                    val offset: Int = if (align != null) {
                        align.align(primarySize - child.height, LayoutDirection.Ltr)
                    } else {
                        (policy.verticalAlignment as VerticalMeasurer)
                            .measure(0, primarySize - child.height)
                    }
                    // indices[i] is the position along the row and is passed before the alignment
                    // offset; indices needs an entry for each child.
                    PlacementScope.place(scope, child, indices[i], offset)
                    i = next
                }
            }
            1 -> {
                val adapter = subject as WrappedContent
                val placeable = partner as Placeable
                // The space left around the child is packed width first and height second, e.g.
                // 200 by 80 around a 50 by 30 child packs 150 and 50.
                val size = NavigationHelper.packSize(
                    primarySize - placeable.width,
                    secondarySize - placeable.height
                )
                // alignmentCallback receives that packed space as Constraints, together with the
                // payload's layout direction, and must return an IntOffset whose packedValue
                // becomes the child's position.
                val result = adapter.alignmentCallback.invoke(
                    Constraints(size),
                    (payload as MeasureScope).layoutDirection
                )
                PlacementScope.placeWithOffset(scope, placeable, (result as IntOffset).packedValue)
            }
            else -> {
                // stacks the three placeables vertically
                val p0 = subject as Placeable
                PlacementScope.placeAt(scope, p0, 0, 0)
                val y0 = p0.height + primarySize
                val p1 = partner as Placeable
                PlacementScope.placeAt(scope, p1, 0, y0)
                // Each gap adds below the previous child, so heights 10 and 20 with primarySize 4
                // and secondarySize 6 put the second child at y 14 and the third at y 40.
                val y1 = p1.height + secondarySize + y0
                PlacementScope.placeAt(scope, payload as Placeable, 0, y1)
            }
        }
    }
}
