// Stand-in for kotlin's SuspendLambda under its minified name (e9.i_2), the base of the decompiled suspend lambdas.
// Kotlin can't subclass the real one with the frames' own signatures (a continuation typed as `c9.e_2`,
// `invokeSuspend` taking the result unboxed), so this is its frame part: `create` makes a frame for a call (a frame
// launched as a Function2 is started through its invoke: create, then invokeSuspend); resumed, the frame runs
// invokeSuspend with the result as it stands unboxed (a value, or the failure that throwOnFailure throws) and, unless
// it suspended again, resumes its completion with the outcome or the exception thrown.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package e9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class i_2(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
