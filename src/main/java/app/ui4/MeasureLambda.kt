package app.ui4

import U6.U0_2
import kotlin.jvm.internal.Lambda
import u.P0_2

/**
 * Measures one child and reports its full size, or zero when p1.M() is true and predicate rejects
 * the current transition value.
 */
class MeasureLambda(val predicate: Function1<Any?, Boolean>,
                    val transition: P0_2) : Lambda<Any>(3), (
    A0.Q, A0.N, W0.a) -> Any {
    override fun invoke(p1: A0.Q, p2: A0.N, p3: W0.a): Any {
        val placeable: A0.e0_2 = p2.t(p3.a)
        // When p1.M() is false the size is always the placeable's own, whatever the predicate
        // says.
        val size = if (p1.M()) {
            if ((predicate.invoke(transition.d.value))) {
                U0_2.u(placeable.a_2, placeable.b)
            } else {
                // A packed zero yields width 0 and height 0.
                0L
            }
        } else {
            U0_2.u(placeable.a_2, placeable.b)
        }

        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        return p1.Y((size shr 32).toInt(), (size and 0xffffffffL).toInt(), Z8.y_2.a, LayoutBlockLambda(placeable, 0))
    }
}
