/*
 * Ignores its scope and returns a fade-out exit transition driven by a 700 tween.
 */
package app.flow2

import app.animation.EnterExitTransitionKt

import app.animation.AnimationFactories

object DialogExitFade : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        return EnterExitTransitionKt.fadeOut(AnimationFactories.tween(700, 0, null, 6), 2)
    }
}
