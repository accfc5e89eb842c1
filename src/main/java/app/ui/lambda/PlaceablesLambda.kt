/*
 * Places measured children during a layout pass in one of two modes, set by which constructor ran:
 * a single child aligned in a box, or a column of children each aligned across the column's width.
 * The constructors store differently typed values into the same untyped fields. placeChildren
 * switches on mode again to cast them back, so each field's meaning depends on mode.
 */
package app.ui.lambda

import app.ui.core.HorizontalMeasurer
import app.ui.layout.MeasureScope
import app.ui.layout.Measurable
import app.ui.layout.Placeable
import app.ui.layout.PlacementScope
import kotlin.jvm.internal.Lambda

class PlaceablesLambda : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val mode: Int
    @JvmField val items: Any?
    @JvmField val helper: Any?
    @JvmField val scope: MeasureScope
    @JvmField val spacing: Int
    @JvmField val divider: Int
    @JvmField val state: Any?

    constructor(
        placeable: Placeable,
        measurable: Measurable,
        scope: MeasureScope,
        spacing: Int,
        divider: Int,
        policy: BoxPolicy
    ) : super(1) {
        // Mode 0 passes spacing and divider as the two size arguments BoxLayout.place receives,
        // and the BoxPolicy supplies the alignment.
        this.mode = 0
        this.items = placeable
        this.helper = measurable
        this.scope = scope
        this.spacing = spacing
        this.divider = divider
        this.state = policy
    }

    constructor(
        placeables: Array<Placeable>,
        policy: ColumnPolicy,
        spacing: Int,
        scope: MeasureScope,
        indices: IntArray
    ) : super(1) {
        // Mode 1 uses spacing as the width each child is aligned within and indices as one
        // position per child, and sets divider to 0.
        this.mode = 1
        this.items = placeables
        this.helper = policy
        this.spacing = spacing
        this.divider = 0
        this.scope = scope
        this.state = indices
    }

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> placeChildren(arg as PlacementScope)
            else -> placeChildren(arg as PlacementScope)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun placeChildren(scope: PlacementScope) {
        when (mode) {
            0 -> {
                BoxLayout.place(
                    scope,
                    items as Placeable,
                    helper as Measurable,
                    this.scope.layoutDirection,
                    spacing,
                    divider,
                    (state as BoxPolicy).alignment
                )
            }
            else -> {
                val placeables = items as Array<Placeable>
                val holder = helper as ColumnPolicy
                val indices = state as IntArray
                var i = 0
                for (placeable in placeables) {
                    val next = i + 1
                    val parentData = placeable.parentData()
                    // A child whose parent data is a RowColumnData with a crossAxisAlignment uses
                    // that alignment; null or other parent data falls back to the policy's
                    // horizontal alignment.
                    val align = (parentData as? RowColumnData)?.crossAxisAlignment
                    val direction = this.scope.layoutDirection
                    val offset = if (align != null) {
                        // Both paths align within spacing minus the child's width, e.g. a width of
                        // 100 and a 40-wide child leave 60.
                        align.align(spacing - placeable.width, direction)
                    } else {
                        val measuredWidth = spacing - placeable.width
                        (holder.horizontalAlignment as HorizontalMeasurer).measure(0, measuredWidth, direction)
                    }
                    // indices needs an entry for each placeable; the alignment offset goes first
                    // and indices[i] second, the reverse of the row order in PlacementLambda.
                    PlacementScope.place(scope, placeable, offset, indices[i])
                    i = next
                }
            }
        }
    }
}
