/*
 * Forwards p1 and p2 to k_2.h, ignoring p3 and returning Unit.
 */
package Ea

import kotlin.jvm.functions.Function3

object e_2 : Function3<k_2<*>, Ja.g_2<*>, Any?, Unit> {
    override fun invoke(p1: k_2<*>, p2: Ja.g_2<*>, p3: Any?) {
        k_2.h(p1, p2);
    }
}
