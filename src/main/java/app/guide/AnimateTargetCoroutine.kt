/*
 * Animates the owner's scrollAnimation to 0 on the same spring as animateAlpha, suspending through
 * the animateTo call.
 */
package app.guide

import app.animation.Animations

suspend fun animateTarget(owner: GuideItem): Unit {
        val isActive = owner.scrollAnimation
        val endBound = 0.0f
        val spec = Animations.spring(400.0f, 0.5f, 1)
        Animations.animateTo(isActive, endBound, spec, true, null)
}
