package app.dispatch

import androidx.compose.ui.unit.IntSize
import app.unit.PackedSize

/*
 * Joins for this package's decompiled code (StateProvider, StateSetterLambda): Compose's IntSize (app.unit.PackedSize)
 * read by its packed value, as the lowered code reads the value class's box.
 */

/** The packed value: width in the high 32 bits, height in the low 32 bits. */
internal val IntSize.packed: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/** Whether two packed sizes are one size (IntSize's equals-impl0). */
internal fun IntSize.Companion.equalsPacked(first: Long, second: Long): Boolean = first == second

/** The size whose width is the packed value's high 32 bits and height its low 32 bits, as Compose packs it. */
internal fun PackedSize(packed: Long): PackedSize = IntSize((packed shr 32).toInt(), packed.toInt())
