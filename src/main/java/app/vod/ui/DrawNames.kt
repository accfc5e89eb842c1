package app.vod.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import app.flow3.ViewStateHolder

/**
 * Compose's names as the cards' drawers (FadeOverlayDrawer, CanvasDrawer) call them by minified letters: a content
 * draw scope's drawContent (`b`) and the colour black's packed value (`Color.b`, as app/ui3's theme reads it).
 */
internal fun ContentDrawScope.b() = drawContent()

internal val Color.Companion.b: ULong get() = Black.value

/** Transparent's packed value (`Color.g`): the end of CanvasDrawer's gradient. */
internal val Color.Companion.g: ULong get() = Transparent.value

/** A colour's packed value (its field `a`). */
internal val Color.a_2: ULong get() = value

/** The card's image colour CanvasDrawer tints with: the palette's dominant colour. */
internal val ViewStateHolder.color get() = dominantColor

/** A draw scope's centre (`a0`) and its draw context (`R`). */
internal fun DrawScope.a0(): Offset = center

internal fun DrawScope.R(): DrawContext = drawContext

/** A draw context's size, packed (`e`), its canvas (`a()`) and its transform (`a`). */
internal fun DrawContext.e(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

internal fun DrawContext.a(): Canvas = canvas

internal val DrawContext.a: DrawTransform get() = transform

/** A canvas's save (`d`). */
internal fun Canvas.d() = save()

/** A transform's scale about a pivot (`b`). */
internal fun DrawTransform.b(scaleX: Float, scaleY: Float, pivot: Offset) = scale(scaleX, scaleY, pivot)
