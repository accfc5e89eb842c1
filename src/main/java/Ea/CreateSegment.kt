/*
 * Builds a t_2 following prev, copying prev.e (must be non-null) and 0.
 */
package Ea

import kotlin.jvm.functions.Function2

internal object l_2 : Function2<Long, t_2<Any?>, t_2<Any?>> {
    override fun invoke(id: Long, prev: t_2<Any?>): t_2<Any?> =
        t_2<Any?>(id, prev, prev.e!!, 0);
}
