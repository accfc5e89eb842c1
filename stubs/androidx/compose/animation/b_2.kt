// Stand-in for Compose animation's EnterExitTransitionKt under its minified name (b_2): the calls the code makes, and
// the default springs of its fades and scales (field b) and of its slides (field c).
package androidx.compose.animation

import androidx.compose.animation.core.VisibilityThreshold

object b_2 {
    /** DefaultAlphaAndScaleSpring (private there): the spring a fade or scale takes when it names no spec. */
    val b: androidx.compose.animation.core.FiniteAnimationSpec<Float> =
        androidx.compose.animation.core.spring(stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow)

    /** DefaultOffsetAnimationSpec (private there): the spring a slide takes when it names no spec. */
    val c: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset> =
        androidx.compose.animation.core.spring(
            stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow,
            visibilityThreshold = androidx.compose.ui.unit.IntOffset.VisibilityThreshold,
        )

    /** slideInHorizontally(initialOffsetX = offset). */
    @JvmStatic
    fun f(initialOffsetX: (Int) -> Any?): EnterTransition = slideInHorizontally { initialOffsetX(it) as Int }

    /** slideOutHorizontally(targetOffsetX = offset). */
    @JvmStatic
    fun h(targetOffsetX: (Int) -> Any?): ExitTransition = slideOutHorizontally { targetOffsetX(it) as Int }

    /** fadeIn with the defaults mask: b(null, 3) = fadeIn(). */
    @JvmStatic
    fun b(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /** fadeOut with the defaults mask: c(null, 3) = fadeOut(). */
    @JvmStatic
    fun c(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (animationSpec == null) fadeOut() else fadeOut(animationSpec)

    /** scaleIn(animationSpec, initialScale) with the defaults mask: bit 2 takes the default transform origin. */
    @JvmStatic
    fun d(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, initialScale: Float, mask: Int): EnterTransition =
        if (animationSpec == null) scaleIn(initialScale = initialScale) else scaleIn(animationSpec, initialScale)

    /** slideInVertically(initialOffsetY = offset). */
    @JvmStatic
    fun g(initialOffsetY: (Int) -> Any?): EnterTransition = slideInVertically { initialOffsetY(it) as Int }

    /** slideOutVertically(targetOffsetY = offset). */
    @JvmStatic
    fun i(targetOffsetY: (Int) -> Any?): ExitTransition = slideOutVertically { targetOffsetY(it) as Int }
}
