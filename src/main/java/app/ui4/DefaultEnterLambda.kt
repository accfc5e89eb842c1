/*
 * A shared single-argument function that only type-checks its scope. It returns a
 * ListUtils.exitTransition that combines two parts built on a tween with 220 and 90 and one part
 * built on a tween with 90 and 0.
 */
package app.ui4

import app.animation.AnimationSpecs
import app.util.ListUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DefaultEnterLambda(
    kind: Int
) : Lambda<Any?>(kind), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a ContentTransitionScope fails here with a ClassCastException.
        val scope = p1 as ContentTransitionScope
        return ListUtils.exitTransition(
            androidx.compose.animation.b_2.b(AnimationSpecs.tween(220, 90, null, 4), 2)
                .plus(androidx.compose.animation.b_2.d(AnimationSpecs.tween(220, 90, null, 4), 0.92f, 4)),
            androidx.compose.animation.b_2.c(AnimationSpecs.tween(90, 0, null, 6), 2)
        )
    }

    companion object {
        @JvmField
        val instance = DefaultEnterLambda(1)
    }
}
