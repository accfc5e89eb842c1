/*
 * Vertical counterpart of ScaledOffsetMapper. Mode 0 measures a plain size. Other modes measure
 * the low half of a Constraints value and pack it as the second argument of an IntOffset.
 */
package app.ui.lambda

import app.ui.compose.Constraints
import app.ui.compose.IntOffset
import app.ui.core.VerticalMeasurer
import app.ui.core.VerticalSpec
import app.timeline.FlowUtils
import kotlin.jvm.internal.Lambda

class ShiftedOffsetMapper(
    @JvmField val measurer: VerticalSpec,
    @JvmField val mode: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val size = (p1 as Number).toInt()
                (measurer as VerticalMeasurer).measure(0, size)
            }
            else -> {
                val constraints = p1 as Constraints
                // height is kept in the lower 32 bits
                val scaledOffset = FlowUtils.packOffset(
                    0,
                    (measurer as VerticalMeasurer)
                        .measure(0, (constraints.value and 0xffffffffL).toInt())
                )
                // toInt keeps the low bits, so a low half of 0x80000000 reaches measure as a
                // negative number.
                IntOffset(scaledOffset)
            }
        }
    }
}
