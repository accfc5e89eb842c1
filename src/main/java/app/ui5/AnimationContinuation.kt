/*
 * Runs one animation pass as a suspend call: it seeds the animatable with the value
 * animatable.a_2.a maps initialVelocity to, hands an end-state copy, the animation, durationMs and
 * a kind-0 ComposeCallbacks to E0_2.c, and returns the end state with a result kind. e_2.a runs on
 * both the normal and the cancelled path.
 */
package app.ui5

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class AnimationContinuation(
    @JvmField val animatable: e_2,
    @JvmField val initialVelocity: Any?,
    @JvmField val animation: j_2,
    @JvmField val durationMs: Long,
    @JvmField val block: Function1<Any?, Any?>?
) : suspend () -> l_2 {

    override suspend fun invoke(): l_2 {
        try {
            animatable.c.c = animatable.a_2.a.invoke(initialVelocity) as t_2
            animatable.e.value = animation.g()
            animatable.d.value = true

            val state = animatable.c
            val endState = o_2(state.a, state.b.value, E0_2.h(state.c), state.d, Long.MIN_VALUE, state.f)
            // Set by the frame callback when the value had to be clamped to the bounds.
            val boundReached = Ref.BooleanRef()
            val callback = ComposeCallbacks(animatable, endState, block, boundReached, 0)
            E0_2.c(endState, animation, durationMs, callback)

            // boundReached is only true if the kind-0 callback changed a value while E0_2.c ran.
            val result = if (boundReached.element) k_2.BoundReached else k_2.Finished
            e_2.a(animatable)
            return l_2(endState, result)
        } catch (ce: CancellationException) {
            e_2.a(animatable)
            throw ce
        }
    }
}
