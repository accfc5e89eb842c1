package app.ui.compose2

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.unit.IntSize

/*
 * The members FocusKeyCallback reads under its names: a Compose key event's Android event, and a size's packed
 * value (width the upper 32 bits, height the lower), which ui-unit keeps internal.
 */

/** The Android key event it wraps (Compose's nativeKeyEvent). */
internal val KeyEvent.nativeEvent: android.view.KeyEvent get() = nativeKeyEvent

/** Its packed value. */
internal val IntSize.value: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** The size of its packed value (IntSize's constructor of it is internal). */
internal fun Constraints(value: Long): IntSize = IntSize((value shr 32).toInt(), value.toInt())
