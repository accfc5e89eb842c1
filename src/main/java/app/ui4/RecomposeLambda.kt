/*
 * A two-argument callback that replays a call with six stored objects and the received S.o_2. Type
 * 0 sends them to Ca.K_2.c, and any other type calls g on obj1 with obj2 to obj6.
 */
package app.ui4

import kotlin.jvm.internal.Lambda
import u.P0_2

class RecomposeLambda(
    val obj1: Any?,
    val obj2: Any?,
    val obj3: Any?,
    val obj4: Any?,
    val obj5: Any?,
    val obj6: Any?,
    val id: Int,
    val type: Int
) : Lambda<Unit>(2), (S.o_2?, Int) -> Unit {
    override fun invoke(p1: S.o_2?, p2: Int) {
        when (type) {
            // In this branch the lowest bit of id is set before S.w_2.q. The else branch sets it
            // on the result of S.w_2.q.
            0 -> Ca.K_2.c(
                obj1 as P0_2?,
                obj2 as Function1<*, *>?,
                obj3 as e0.q_2?,
                obj4 as o0_2?,
                obj5 as p0_2?,
                obj6 as Function3<*, *, *, *>?,
                p1,
                S.w_2.q(id or 1)
            )

            else -> (obj1 as a0.p_2).g(obj2, obj3, obj4, obj5, obj6, p1, S.w_2.q(id) or 1)
        }
    }
}
