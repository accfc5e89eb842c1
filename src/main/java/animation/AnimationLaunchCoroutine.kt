/*
 * Coroutine body that builds a flow from firstState, secondState and a TargetTransform for target,
 * then collects it through v_2.k0 with a kind-0 AnimationDriver, so animationState is driven
 * towards each emitted value. Emitted values must be Numbers, because that driver casts them.
 */
package animation

import A.p_2
import Ca.H_2
import Ca.U_2
import Fa.k0_2
import M6.v_2
import S.z1_2
import e9.i_2
import q6.A_2
import u.o_2
import app.home3.m0_2

class AnimationLaunchCoroutine(
    val animationState: o_2,
    val firstState: z1_2,
    val secondState: z1_2,
    val target: AnimationTarget,
    completion: c9.e_2?,
) : i_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This is 0 before the first step and 1 once collection has started, and a resume with any
     * other label throws.
     */
    var label = 0

    override fun create(value: Any?, completion: c9.e_2): c9.e_2 {
        return AnimationLaunchCoroutine(animationState, firstState, secondState, target, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as H_2, p2 as c9.e_2) as AnimationLaunchCoroutine).invokeSuspend(Unit)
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
            // Combines both state flows and animates towards every derived value
            val combined: k0_2 = m0_2.b(A_2.n0(p_2(firstState, 9)), A_2.n0(p_2(secondState, 10)))
            val flow = v_2.E0(v_2.r0(v_2.c1(TargetTransform(target, null), combined)), U_2.c)
            val collector = AnimationDriver(animationState, 0)
            // This is set before v_2.k0 so that a resume after suspension takes the label-1 path
            // and finishes with Unit.
            this.label = 1
            if (v_2.k0(flow, collector, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
