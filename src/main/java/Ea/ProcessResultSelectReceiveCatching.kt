/*
 * Wraps p3 in s_2, but substitutes q_2 holding channel.v() when p3 is m_2.l; p2 unused.
 */
package Ea

import kotlin.jvm.functions.Function3

object h_2 :
    Function3<k_2<*>, Any?, Any?, s_2<Any?>> {
    override fun invoke(p1: k_2<*>, p2: Any?, p3: Any?): s_2<Any?> {

        val channel = p1;
        return s_2(
            if (p3 !== m_2.l) p3 else q_2(
                channel.v()
            )
        );
    }
}
