/*
 * Turns a horizontal alignment into a two-argument function. Mode 0 returns the measured offset
 * for a width and a direction. Any other mode reads the width from a Constraints value and returns
 * the measured offset as an IntOffset.
 */
package app.ui.lambda

import app.ui.compose.Constraints
import app.ui.compose.IntOffset
import app.ui.compose.LayoutDirection
import app.ui.core.HorizontalMeasurer
import app.ui.core.HorizontalSpec
import app.timeline.FlowUtils
import kotlin.jvm.internal.Lambda

class ScaledOffsetMapper(
    @JvmField val measurer: HorizontalSpec,
    @JvmField val mode: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val width = (p1 as Number).toInt()
                val direction = p2 as LayoutDirection
                (measurer as HorizontalMeasurer).measure(0, width, direction)
            }
            else -> {
                val constraints = p1 as Constraints
                val direction = p2 as LayoutDirection
                // width is kept in the upper 32 bits
                val scaledOffset = FlowUtils.packOffset(
                    (measurer as HorizontalMeasurer)
                        .measure(0, (constraints.value shr 32).toInt(), direction),
                    0
                )
                // The measured value fills the first argument of packOffset, and the second is
                // always 0.
                IntOffset(scaledOffset)
            }
        }
    }
}
