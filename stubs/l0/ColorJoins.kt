// Compose ui's Color as lowered Java reads it (app/home2's HomeContent): l0.z_2 is the Kotlin callers' alias of Color,
// which javac can't see, and a value class's constructor and members are hidden from Java: Black and Transparent
// packed (`b`, `g`), a packed colour boxed (the constructor), copy(alpha) (`b`) and a SolidColor of a packed colour
// (l0.e0_2's constructor).
package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object ColorJoins {
    /** A static field of Color the lowered code reads only to load the class; its value is not used. */
    @JvmField
    val i: Int = 0

    /** Color.Black, packed */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.Transparent, packed */
    @JvmField
    val g: Long = Color.Transparent.value.toLong()

    /** Color(value), boxed */
    @JvmStatic
    fun box(value: Long): Any = Color(value.toULong())

    /** SolidColor(color) */
    @JvmStatic
    fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    /** Color.copy(alpha), packed */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
