package app.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.settings.AppSettings
import app.ui.compose.ComposeUtils
import ui.epg.EpgCard

/*
 * Joins for this package's decompiled code (ActionLambda): the Compose and app members it calls by the names the
 * lowered code uses, each handing on to the real one.
 */

/** GraphicsLayerScope.scaleX's setter */
internal fun GraphicsLayerScope.setScaleX(scale: Float) {
    scaleX = scale
}

/** GraphicsLayerScope.scaleY's setter */
internal fun GraphicsLayerScope.setScaleY(scale: Float) {
    scaleY = scale
}

/** Animatable.asState() */
internal val Animatable<Float, AnimationVector1D>.state: State<Float> get() = asState()

/** Density's Dp.toPx() */
internal fun Density.toPx(dp: Dp): Float = dp.toPx()

/** AnimatedContentTransitionScope.targetState */
internal fun AnimatedContentTransitionScope<*>.targetState(): Any? = targetState

/** AnimatedContentTransitionScope.initialState */
internal fun AnimatedContentTransitionScope<*>.initialState(): Any? = initialState

/** EnterTransition.None */
internal val EnterTransition.Companion.NONE: EnterTransition get() = EnterTransition.None

/** ExitTransition.None */
internal val ExitTransition.Companion.NONE: ExitTransition get() = ExitTransition.None

/** enter togetherWith exit */
internal fun ComposeUtils.combineTransitions(enter: EnterTransition, exit: ExitTransition): ContentTransform =
    enter togetherWith exit

/** EnterTransition.plus */
internal fun EnterTransition.b(other: EnterTransition): EnterTransition = this + other

/** ExitTransition.plus */
internal fun ExitTransition.b(other: ExitTransition): ExitTransition = this + other

/** Whether the app's animations run: AppSettings' visual effects flag. */
internal fun AppSettings.animationsEnabled(): Boolean = enableVisualEffects

/** The card's programme. */
internal val EpgCard.program: Any? get() = epg

/** The card's channel: a guide card (ui/epg's EpgCard) holds none, so it throws. */
internal val EpgCard.channel: Any?
    get() = throw UnsupportedOperationException("EpgCard.channel: the guide card holds no channel")
