// Stand-ins for Compose animation-core's AnimationState (u.o_2), Animatable (u.e_2) and SuspendAnimationKt (u.E0_2)
// under their minified names, as animation/'s AnimationDriver calls animateTo on them with the continuation by hand
// (the $default mask 14: no spec, sequential flag or frame block given). Animatable is final, so u.e_2 holds one.
@file:Suppress("UNCHECKED_CAST")
package u

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias o_2 = AnimationState<Float, AnimationVector1D>

object E0_2 {
    /** state.animateTo(target, spec, sequentialAnimation, block), its $default mask, the continuation given. */
    @JvmStatic
    fun f(
        state: o_2,
        target: Float,
        spec: AnimationSpec<Float>?,
        sequentialAnimation: Boolean,
        block: Any?,
        continuation: Continuation<Any?>,
        defaults: Int,
    ): Any? {
        val animationSpec: AnimationSpec<Float> = if (defaults and 2 != 0 || spec == null) spring() else spec
        val sequential = if (defaults and 4 != 0) false else sequentialAnimation
        val frame: AnimationScope<Float, AnimationVector1D>.() -> Unit =
            if (defaults and 8 != 0 || block == null) ({}) else block as AnimationScope<Float, AnimationVector1D>.() -> Unit
        val animate: suspend () -> Any? = { state.animateTo(target, animationSpec, sequential, frame) }
        return animate.startCoroutineUninterceptedOrReturn(continuation)
    }
}

class e_2(val animatable: Animatable<Float, AnimationVector1D>) {
    companion object {
        /** animatable.animateTo(target, spec, initialVelocity, block), its $default mask, the continuation given. */
        @JvmStatic
        fun c(
            holder: e_2,
            target: Float,
            spec: AnimationSpec<Float>?,
            initialVelocity: Float?,
            continuation: Continuation<Any?>,
            defaults: Int,
        ): Any? {
            val animatable = holder.animatable
            val velocity: Float = if (defaults and 4 != 0 || initialVelocity == null) animatable.velocity else initialVelocity
            // A spec left out is the Animatable's own default spring.
            val animate: suspend () -> Any? = {
                if (defaults and 2 != 0 || spec == null) animatable.animateTo(target, initialVelocity = velocity)
                else animatable.animateTo(target, spec, velocity)
            }
            return animate.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
