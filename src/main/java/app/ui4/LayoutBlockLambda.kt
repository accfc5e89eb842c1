/*
 * Places one stored placeable through a static A0.d0_2 routine that type selects.
 */
package app.ui4

import kotlin.jvm.internal.Lambda

class LayoutBlockLambda(
    val placeable: A0.e0_2,
    val type: Int
) : Lambda<Unit>(1), (A0.d0_2) -> Unit {
    override fun invoke(p1: A0.d0_2) {
        // Both coordinates are the constant zero, and the packed offset for h and f is zero too,
        // so no branch moves the placeable.
        val size = 0
        val placeSize = 0L
        // Types 0, 5, 7 and 10 use e, 9 uses i, 12 uses h, and the other types from 1 to 11 use g.
        // Any type below 0 or above 12 falls to f.
        when (type) {
            0 -> A0.d0_2.e(p1, placeable, size, size)
            1 -> A0.d0_2.g(p1, placeable, size, size)
            2 -> A0.d0_2.g(p1, placeable, size, size)
            3 -> A0.d0_2.g(p1, placeable, size, size)
            4 -> A0.d0_2.g(p1, placeable, size, size)
            5 -> A0.d0_2.e(p1, placeable, size, size)
            6 -> A0.d0_2.g(p1, placeable, size, size)
            7 -> A0.d0_2.e(p1, placeable, size, size)
            8 -> A0.d0_2.g(p1, placeable, size, size)
            9 -> A0.d0_2.i(p1, placeable, size, size)
            10 -> A0.d0_2.e(p1, placeable, size, size)
            11 -> A0.d0_2.g(p1, placeable, size, size)
            12 -> A0.d0_2.h(p1, placeable, placeSize)
            else -> A0.d0_2.f(p1, placeable, placeSize)
        }
    }
}
