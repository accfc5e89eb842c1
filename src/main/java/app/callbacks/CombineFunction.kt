/*
 * A two-argument callback that ignores its SaveScope argument and returns position() of the
 * ScrollPosition passed second.
 */
package app.callbacks

import saving.SaveScope

import kotlin.jvm.internal.Lambda

class CombineFunction(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(a: Any?, b: Any?): Any? {
        val uriList = a as SaveScope
        val messages = b as ScrollPosition
        return messages.position()
    }

    companion object {
        @JvmField
        val INSTANCE = CombineFunction(2)
    }
}
