// Stand-in for kotlin's SuspendLambda as the decompiled Kotlin suspend lambdas of coroutinesupport extend it
// (app/callbacks' BringIntoViewCoroutine): Kotlin can't subclass the real one with `invokeSuspend` taking the result
// unboxed, so this is its frame part: `create` makes a frame for a call (started through the lambda's invoke: create,
// then invokeSuspend); resumed, the frame runs invokeSuspend with the value (a failure is thrown instead, as the
// frame's throwOnFailure would) and, unless it suspended again, resumes its completion with the outcome.
package coroutinesupport

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambdaFrame(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
