/*
 * Provides a three-argument function that, depending on kind, either draws a button's text label
 * or measures a single child and reports a layout of exactly that child's size. The layout path
 * calls Tracing.begin with a name built from the label, and Trace.endSection runs in a finally
 * block, so the end call also happens when measure throws.
 */
package app.ui2

import android.os.Trace
import app.collections.EmptyMapHolder
import app.content.Composer
import app.content.GroupComposer
import app.layout.ButtonRowScope
import app.trace.Tracing
import app.ui.lambda.LayoutScope
import app.ui.lambda.MeasurableChild
import app.ui3.TextComponent
import app.ui4.PlacementLambda
import app.units.ConstraintsBox

class LayoutLambda(
    private val label: String?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            KIND_BUTTON_LABEL -> {
                p1 as ButtonRowScope
                val composer = p2 as Composer?
                val changed = (p3 as Number).toInt()
                // (changed and 0x51) == 16 means bit 0x10 is set and bits 0x1 and 0x40 are clear;
                // only then, and only with a skipping composer, is the text skipped. Example: 16
                // skips, while 17 draws.
                if ((changed and 0x51) == 16 && (composer as GroupComposer).isSkipping()) {
                    (composer as GroupComposer).skipToGroupEnd()
                } else {
                    TextComponent.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
                return Unit
            }

            else -> {
                val measureScope = p1 as LayoutScope
                val measurable = p2 as MeasurableChild
                val constraints = (p3 as ConstraintsBox).value
                Tracing.begin("$label:layout")
                try {
                    // The child is measured once with the incoming constraints, and the layout
                    // reports exactly the placeable's width and height, so this wrapper adds no
                    // size of its own; PlacementLambda variant 13 receives the placeable for
                    // placement.
                    val placeable = measurable.measure(constraints)
                    val measuredWidth = placeable.width
                    val measuredHeight = placeable.height
                    val placement = PlacementLambda(placeable, 13)
                    return measureScope.layout(
                        measuredWidth,
                        measuredHeight,
                        EmptyMapHolder.INSTANCE,
                        placement,
                    )
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    private companion object {
        const val KIND_BUTTON_LABEL = 0
    }
}
