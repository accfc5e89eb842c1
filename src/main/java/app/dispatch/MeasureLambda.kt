/*
 * A single one-argument function whose variant picks one of three jobs, set by which constructor
 * built it. The jobs are placing a vertically scrolled text field, running one focus-search step
 * over bounds, or filling in a navigation argument's type from a serializer element. The shared
 * fields first, second, third and index take a different meaning in each variant, and invoke casts
 * them back.
 */
package app.dispatch

import app.focus.FocusTarget
import app.gesture.Orientation
import app.layout.BoundsSearchScope
import app.layout.MeasureScope
import app.layout.Placeable
import app.layout.PlacementScope
import app.nav.ArgumentBuilder
import app.nav.NavTypes
import app.serial.Serializer
import kotlin.jvm.internal.Lambda

// Variant 0 places a vertically scrolled field, 1 runs a focus search step, 2 configures a navigation argument.
class MeasureLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * 0 for vertical-scroll placement, 1 for focus search, 2 for navigation argument setup.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val index: Int

    /**
     * Variant 0: first is the measure scope, second the scroll layout, third the placeable; index
     * is passed to the scroller update.
     */
    constructor(measureScope: MeasureScope?, layout: VerticalScrollLayout?, placeable: Placeable?, index: Int) : super(1) {
        variant = 0
        first = measureScope
        second = layout
        third = placeable
        this.index = index
    }

    /**
     * Variant 2: first is the serializer, second the argument name, third the type map; index
     * selects the serializer element.
     */
    constructor(serializer: Serializer?, index: Int, name: String?, typeMap: Map<*, *>?) : super(1) {
        variant = 2
        first = serializer
        this.index = index
        second = name
        third = typeMap
    }

    /**
     * Variant 1: first and second are focus targets and third is the found callback.
     */
    constructor(target: FocusTarget?, other: FocusTarget?, index: Int, onFound: Function1<*, *>?) : super(1) {
        variant = 1
        first = target
        second = other
        this.index = index
        third = onFound
    }

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as PlacementScope
                val measureScope = first as MeasureScope?
                val layout = second as VerticalScrollLayout
                // Finds the cursor rectangle from the current layout result. A null holder gives a
                // null layoutResult, which is still passed on.
                val cursorOffset = layout.cursorOffset
                val holder = layout.layoutProvider.invoke() as LayoutHolder?
                val layoutResult = holder?.value
                val placeable = third as Placeable
                val width = placeable.width
                val cursorRect = CoreTexts.cursorRectInScroller(
                    measureScope, cursorOffset, layout.transformed, layoutResult, false, width
                )
                val orientation = Orientation.Vertical
                val height = placeable.height
                val scroller = layout.scrollerPosition
                // The scroller is updated before the offset is read, so placement uses the offset
                // for this cursor and height.
                scroller.update(orientation, cursorRect, index, height)
                // Placing at the negated, rounded scroller offset moves the content up as the
                // scroller moves; for example, an offset of 12.6 places it at y = -13.
                PlacementScope.placeRelative(scope, placeable, 0, Math.round(-scroller.offset.floatValue))
                return Unit
            }
            1 -> {
                val scope = p1 as BoundsSearchScope
                val found = kotlin.jvm.internal.l_2.Y(
                    first as FocusTarget?, second as FocusTarget?, index, third as Function1<*, *>?
                )
                // A true result is returned at once. A false result is returned only when the
                // scope has no more content; otherwise the result is null.
                return if (found || !scope.hasMoreContent()) found else null
            }
            else -> {
                val builder = p1 as ArgumentBuilder
                val serializer = first as Serializer
                // The element at index supplies both the nullability and the descriptor used to
                // resolve the nav type.
                val descriptor = serializer.descriptor.elementDescriptor(index)
                val nullable = descriptor.isNullable()
                val type = NavTypes.resolve(descriptor, second as String?, third as Map<*, *>?)
                val spec = builder.spec
                spec.type = type
                spec.nullable = nullable
                // hasDefault is only ever set to true here and never cleared, so required elements
                // leave the spec's existing value alone.
                if (serializer.descriptor.isElementOptional(index)) {
                    spec.hasDefault = true
                }
                return Unit
            }
        }
    }
}
