/*
 * Runs one suspending call, focusManager.a(focusRequest, this), as a resumable coroutine. invoke
 * builds a fresh instance through create and starts it with Unit. label records whether the call
 * has been issued, so a resumption finishes the run instead of issuing the call again.
 */
package app.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Coroutine that emits [focusRequest] through [focusManager].
 */
public class FlowCollectCoroutine(
    public val focusManager: y.l_2,
    public val focusRequest: y.f_2,
    completion: c9.e_2?
) : e9.i_2(2, completion), Function2<Ca.H_2, c9.e_2, Any?> {

    public var label: Int = 0

    override fun create(value: Any?, completion: c9.e_2): c9.e_2 =
        FlowCollectCoroutine(
            focusManager,
            focusRequest,
            completion
        )

    override fun invoke(p1: Ca.H_2, p2: c9.e_2): Any? =
        (create(p1, p2) as FlowCollectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = d9.a.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                Q4.a.G0(result)

                // Set before the call, so that resuming after a suspension lands in branch 1 and
                // returns Unit.
                label = 1
                if (focusManager.a(focusRequest, this) === suspended) {
                    return suspended
                }
            }

            1 -> Q4.a.G0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
