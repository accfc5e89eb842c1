/*
 * Returns p3 unchanged and ignores p2.
 */
package Ea

import kotlin.jvm.functions.Function3

object f_2 : Function3<k_2<*>, Any?, Any?, Any?> {
    override fun invoke(p1: k_2<*>, p2: Any?, p3: Any?): Any? {
        val channel = p1;
        // Identity check: only the m_2.l instance itself makes channel.x() get thrown.
        if (p3 === m_2.l) throw channel.x();
        return p3;
    }
}
