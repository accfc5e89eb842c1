/*
 * Ignores its scope and returns a fade-in enter transition driven by a 700 tween.
 */
package app.flow2

import app.animation.EnterExitTransitionKt

import app.animation.AnimationFactories

object DialogEnterFade : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        return EnterExitTransitionKt.fadeIn(AnimationFactories.tween(700, 0, null, 6), 2)
    }
}
