/*
 * A supplier that always returns false. The shared FALSE_SUPPLIER instance can be reused instead
 * of creating new ones.
 */
package app.tiles

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FalseSupplier(arity: Int) : Lambda<Boolean>(arity), Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val FALSE_SUPPLIER: FalseSupplier = FalseSupplier(0)
    }
}
