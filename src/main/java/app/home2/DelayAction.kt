/*
 * Runs a single call to Delays.delay with 100 as a two-argument suspend lambda, then finishes with
 * Unit. invoke builds a fresh instance through create and starts it with a successful Unit result,
 * so each call gets its own label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.home2

import app.concurrency.TaskScope
import app.timing.Delays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
class DelayAction(
    i: Int, completion: Continuation<Any?>?
) : SuspendLambda(i, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayAction(2, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope?, completion as Continuation<*>) as DelayAction)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // label is set before the call so that, if the delay suspends, the resume lands in
                // branch 1 and only rethrows a failure instead of delaying again.
                label = 1
                if (Delays.delay(100L, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
