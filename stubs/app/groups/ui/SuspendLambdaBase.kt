// Stand-in for kotlin's SuspendLambda under the name app/http's lowered suspend lambdas use (FlowCollectLambda,
// ResumableLambda), as e9.i_2 stands in for it: they take their completion nullable and override `invokeSuspend` with
// the result unboxed, which Kotlin can't do on the real class. `create` makes a frame for a call (invoke: create, then
// invokeSuspend); resumed, the frame runs invokeSuspend with the result unboxed and, unless it suspended again, resumes
// its completion with the outcome or the exception thrown.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.groups.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambdaBase(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.value) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
