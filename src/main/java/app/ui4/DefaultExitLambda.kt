/*
 * A shared single-argument function that builds the same ListUtils.exitTransition combination as
 * DefaultEnterLambda, from the same three tween specs.
 */
package app.ui4

import app.animation.AnimationSpecs
import app.util.ListUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DefaultExitLambda(
    kind: Int
) : Lambda<Any?>(kind), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ContentTransitionScope
        // The transition and its specs are built fresh on every call; nothing is cached between
        // invocations.
        val exitTransition = ListUtils.exitTransition(
            androidx.compose.animation.b_2.b(AnimationSpecs.tween(220, 90, null, 4), 2)
                .plus(androidx.compose.animation.b_2.d(AnimationSpecs.tween(220, 90, null, 4), 0.92f, 4)),
            androidx.compose.animation.b_2.c(AnimationSpecs.tween(90, 0, null, 6), 2)
        )
        return exitTransition
    }

    companion object {
        @JvmField
        val instance = DefaultExitLambda(1)
    }
}
