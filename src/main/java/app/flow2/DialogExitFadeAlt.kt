/*
 * Ignores its scope and returns the same 700 tween fade-out as DialogExitFade does.
 */
package app.flow2

import app.animation.EnterExitTransitionKt

import app.animation.AnimationFactories

object DialogExitFadeAlt : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        return EnterExitTransitionKt.fadeOut(AnimationFactories.tween(700, 0, null, 6), 2)
    }
}
