// Stand-in names: the members Compose animation's expand and slide offsets call in their copies (ScaledOffsetMapper,
// ShiftedOffsetMapper): an alignment's offset (`measure`, Alignment's align) and an IntSize's packed value.
package app.ui.lambda

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.timeline.FlowUtils

/** Alignment.Horizontal.align(size, space, layoutDirection) */
fun Alignment.Horizontal.measure(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
    align(size, space, layoutDirection)

/** Alignment.Vertical.align(size, space) */
fun Alignment.Vertical.measure(size: Int, space: Int): Int = align(size, space)

/** IntSize's packed value: the width in the upper 32 bits, the height in the lower. */
val IntSize.value: Long get() = FlowUtils.packOffset(width, height)
