/*
 * Suspends while animating the owner's scrollAnimation to 0 using a spring built from 400, 0.5 and
 * 1.
 */
package app.guide

import app.animation.Animations

suspend fun animateAlpha(owner: GuideItem): Unit {
        val isActive = owner.scrollAnimation
        val startBound = 0.0f
        val spec = Animations.spring(400.0f, 0.5f, 1)
        Animations.animateTo(isActive, startBound, spec, true, null)
}
