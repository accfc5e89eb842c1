/*
 * Sets a boolean flag on a FlagReceiverImpl from a condition, and forces the flag to false when
 * inverted is set.
 */
package app.ui4

import app.semantics.FlagReceiver
import app.semantics.FlagReceiverImpl
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SemanticsFlagLambda(
    @JvmField val condition: Function0<Any?>,
    @JvmField val inverted: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as FlagReceiver
        // When inverted is true the condition is never evaluated, so its side effects do not run.
        val flag = !inverted && (condition.invoke() as Boolean)
        (receiver as FlagReceiverImpl).setFlag(flag)
        return Unit
    }
}
