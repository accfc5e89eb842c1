package app.epg.ui2

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's Alignment as a Java class implements it (FixedOffsetArrangement): Java can't override `align`, whose
 * parameters and result are value classes, so the sizes come in packed (the width in the high 32 bits, the height in
 * the low) and the offset goes out packed the same way (x high, y low).
 */
interface OffsetAlignment : Alignment {
    fun a(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val offset = a(packed(size), packed(space), layoutDirection)
        return IntOffset((offset shr 32).toInt(), offset.toInt())
    }
}

private fun packed(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
