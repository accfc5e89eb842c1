/*
 * A one-argument function whose result depends on type: type 0 returns true when the argument
 * differs from transition.d.value, and any other type returns c_2(transition, 3).
 */
package app.ui4

import app.ui.compose.c_2
import kotlin.jvm.internal.Lambda
import u.P0_2

class ChangeCheckLambda(
    val transition: P0_2,
    val type: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                p1 != transition.d.value
            }

            else -> c_2(transition, 3)
        }
    }
}
