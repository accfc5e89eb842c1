/*
 * Identical to e_2: passes p1 and p2 to k_2.h, dropping p3.
 */
package Ea

import kotlin.jvm.functions.Function3

object g_2 : Function3<k_2<*>, Ja.g_2<*>, Any?, Unit> {
    override fun invoke(p1: k_2<*>, p2: Ja.g_2<*>, p3: Any?) {
        k_2.h(p1, p2);
    }
}
