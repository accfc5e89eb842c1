/*
 * Suspend body that calls U0_2.h0 with 60 and this coroutine as continuation, then completes with
 * Unit. VisibilityWatchCoroutine runs it before setting its state to true.
 */
package animation

import Ca.H_2
import U6.U0_2
import e9.i_2

class DelayCoroutine(arity: Int, completion: c9.e_2?) : i_2(arity, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: c9.e_2): c9.e_2 {
        // The value argument is ignored, and each launch gets a fresh instance that holds only the
        // new completion.
        return DelayCoroutine(2, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as H_2, p2 as c9.e_2) as DelayCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = d9.a.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Q4.a.G0(result)
        } else {
            Q4.a.G0(result)
            this.label = 1
            if (U0_2.h0(60L, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
