/*
 * A two-argument suspend lambda that makes one call to a.c with owner, null and itself as the
 * continuation. invoke casts the first argument to CollectionScope, builds a fresh instance with
 * the same owner through create, and starts it with Unit, so each invocation keeps its own state.
 */
package app.callbacks

import androidx.compose.foundation.relocation.a
import coroutinesupport.SuspendLambdaFrame as SuspendLambdaBase
import results.CoroutineUtils
import scopes.CollectionScope

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BringIntoViewCoroutine(
    @JvmField val owner: ViewportNode,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion),
    Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        BringIntoViewCoroutine(owner, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CollectionScope, p2 as Continuation<Any?>) as BringIntoViewCoroutine).invokeSuspend(
            Unit,
        )

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                // state becomes 1 before the call, so a resumption after suspension takes the
                // second branch, checks the result for failure and returns Unit; any other state
                // throws.
                state = 1
                if (a.c(owner, null, this) === suspended) {
                    return suspended
                }
            }
            1 -> CoroutineUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    @JvmField
    var state: Int = 0
}
