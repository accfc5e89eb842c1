/*
 * Coroutine body that sets a D0_2 state's value to true once a DelayCoroutine run on U_2.c
 * finishes. If the state's b already reads true, it returns at once and writes nothing.
 */
package animation

import Ca.U_2
import S.D0_2
import e9.i_2

class VisibilityWatchCoroutine(arity: Int, completion: c9.e_2?) : i_2(arity, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * create sets this, and it is kept across suspension so the resumed step writes to the same
     * state.
     */
    var visibilityState: Any? = null

    override fun create(value: Any?, completion: c9.e_2): c9.e_2 {
        val coroutine = VisibilityWatchCoroutine(2, completion)
        coroutine.visibilityState = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as D0_2, p2 as c9.e_2) as VisibilityWatchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = d9.a.COROUTINE_SUSPENDED
        val label = this.label
        val state: D0_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            state = visibilityState as D0_2
            Q4.a.G0(result)
        } else {
            Q4.a.G0(result)
            state = visibilityState as D0_2
            if (state.b.value as Boolean) {
                return Unit
            }
            val dispatcher: Ia.e_2 = U_2.c
            val delay = DelayCoroutine(2, null)
            visibilityState = state
            this.label = 1
            // value is written only after W6.h_2.g1 completes, either directly here or when the
            // coroutine resumes at label 1.
            if (W6.h_2.g1(this, dispatcher, delay) == suspended) {
                return suspended
            }
        }
        state.value = e9.f_2.d(true)
        return Unit
    }
}
