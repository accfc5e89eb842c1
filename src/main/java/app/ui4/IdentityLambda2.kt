/*
 * A shared single-argument function that returns its argument unchanged, null included.
 */
package app.ui4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class IdentityLambda2(
    kind: Int
) : Lambda<Any?>(kind), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return p1
    }

    companion object {
        @JvmField
        val instance = IdentityLambda2(1)
    }
}
