/*
 * For kinds 0 to 3, maps an integer to minus half of it; other kinds read a Segment instead. The
 * shared instance uses kind 4.
 */
package app.ui4

import app.animation.Segment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class HalfNegateLambda(
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  companion object {
    @JvmField val instance = HalfNegateLambda(4)
  }

  override fun invoke(p1: Any?): Any? {
    val value = p1
    return when (kind) {
      0, 1, 2, 3 -> negateHalf((value as Number).toInt())
      else -> {
        val segment = value as Segment
        androidx.compose.animation.b_2.c
      }
    }
  }

  /**
   * Integer division truncates toward zero, so 7 gives -3 and -7 gives 3.
   */
  fun negateHalf(size: Int): Int = -size / 2
}
