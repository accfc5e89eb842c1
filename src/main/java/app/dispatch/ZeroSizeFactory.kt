/*
 * Each call returns a new IntOffset built from packed value 0L. INSTANCE is the shared zero-arity
 * instance.
 */
package app.dispatch

import app.unit.IntOffset
import kotlin.jvm.internal.Lambda

// Supplies a zero offset.
class ZeroSizeFactory(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return IntOffset(0L)
    }

    companion object {
        @JvmField
        val INSTANCE = ZeroSizeFactory(0)
    }
}
