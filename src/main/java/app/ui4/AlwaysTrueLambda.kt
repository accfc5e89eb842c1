/*
 * A shared zero-argument function that ignores its context and returns the boxed value true on
 * every call.
 */
package app.ui4

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda(kind: Int) : Lambda<Any?>(kind), Function0<Any?> {
    override fun invoke(): Any? {
        return true
    }

    companion object {
        @JvmField
        val instance = AlwaysTrueLambda(0)
    }
}
