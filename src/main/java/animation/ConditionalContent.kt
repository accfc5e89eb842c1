/*
 * Composable body that only calls P when the flag bits equal 2 and composer.A() holds. Otherwise
 * it asks A_2.h0 for a value seeded with !visible and fed by a VisibilityWatchCoroutine, and draws
 * content with animationHost only while that value is true.
 */
package animation

import S.o_2
import S.u_2
import kotlin.jvm.internal.n_2
import q6.A_2
import app.ui.lambda.v_2

class ConditionalContent(
    val visible: Boolean,
    val content: Function3<Any?, Any?, Any?, Any?>,
    val animationHost: v_2,
) : n_2(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as u_2).A()) {
            (composer as u_2).P()
        } else if (A_2.h0(!visible, VisibilityWatchCoroutine(2, null), composer).value as Boolean) {
            content.invoke(animationHost, composer, 0)
        }
        return Unit
    }
}
