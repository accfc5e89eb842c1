@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.animation.FiniteAnimationSpec
import app.content.ComposerImpl
import app.content.SkippableUpdater
import app.updater.Updaters
import kotlin.jvm.internal.Lambda

/*
 * Joins for AnimatedContentLambda: the composer's members it calls under other names than ComposerImpl's (its other
 * members are Composer2's), handed on to the real composer; SubcomposeMeasureScope's subcompose and
 * layout with a lowered composable lambda and block; the transition's segment; Constraints' packed value (their copy
 * is ComposeLambdaNames.kt's); and the minified foundation, graphics and layout helpers it calls (padding values, a
 * graphics layer with a lowered block, a modifier's materializer).
 */

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T

/** Compose's Crossfade's graphics-layer block, app/detail's (kind 0 sets the layer's alpha from the state). */
typealias AlphaLayerLambda = app.detail.AlphaLayerLambda

/**
 * The transition spec of a Crossfade (kind 1): a segment gives the captured spec. Other kinds are not in the first
 * commit.
 */
class AnimationSpecLambda(
    @JvmField val spec: FiniteAnimationSpec,
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 1) {
            return spec
        }
        // Kinds other than 1 have no body in the first commit.
        throw UnsupportedOperationException("AnimationSpecLambda kind $kind")
    }
}

internal fun ComposerImpl.skipping(): Boolean = real().skipping

internal fun ComposerImpl.currentCompositionLocalMap(): CompositionLocalMap = real().currentCompositionLocalMap

internal fun Transition<*>.segment(): Transition.Segment<*> = segment

/** The packed value of the constraints. */
internal val Constraints.value: Long get() = a

/** subcompose(slotId, content) with a lowered composable lambda. */
internal fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: a0.p_2): List<Measurable> =
    subcompose(slotId, unchecked<@Composable () -> Unit>(content))

/** layout(width, height, alignmentLines, placementBlock) with a lowered placement block. */
internal fun SubcomposeMeasureScope.layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Any): MeasureResult =
    layout(width, height, unchecked(alignmentLines), unchecked<Placeable.PlacementScope.() -> Unit>(placementBlock))

/** PaddingValues(start, top, end, bottom) in dp; a parameter whose mask bit is set is 0. */
internal fun androidx.compose.foundation.layout.a.c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
    PaddingValues(
        Dp(if ((mask and 1) != 0) 0f else start),
        Dp(if ((mask and 2) != 0) 0f else top),
        Dp(if ((mask and 4) != 0) 0f else end),
        Dp(if ((mask and 8) != 0) 0f else bottom)
    )

/** graphicsLayer(block), the block as the lowered code types it. */
internal fun androidx.compose.ui.graphics.a.o(modifier: Modifier, block: kotlin.jvm.functions.Function1<*, *>): Modifier =
    o(modifier, unchecked<Function1<*, *>>(block))

/**
 * A layout node's modifier materializer: run in the node's updater with the composer, it materializes the modifier
 * and sets it on the node.
 */
internal fun androidx.compose.ui.layout.a.f(modifier: Modifier): (SkippableUpdater, ComposerImpl, Int) -> Unit =
    { updater, composer, _ ->
        val real = updater.composer.real()
        val materialized = composer.real().materialize(modifier)
        real.startReplaceableGroup(509942095)
        Updaters.set(updater.composer, materialized, node.NodeOps.setModifier)
        real.endReplaceableGroup()
    }
