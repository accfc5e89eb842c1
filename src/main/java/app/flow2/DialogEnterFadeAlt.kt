/*
 * Ignores its scope and returns the same 700 tween fade-in as DialogEnterFade does.
 */
package app.flow2

import app.animation.EnterExitTransitionKt

import app.animation.AnimationFactories

object DialogEnterFadeAlt : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        return EnterExitTransitionKt.fadeIn(AnimationFactories.tween(700, 0, null, 6), 2)
    }
}
