package app.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.vod.ui.e as packedSize

/*
 * The minified names ScopeBlockLambda's blocks call, each handing on to Compose's member: a graphics layer's setters
 * (`f` alpha, `t` translationY and `r` translationX as app/detail's and ui/epg's names read them; `j` and `k` the two
 * scales a value sets together; `i` the compositing strategy by its number), its size (`P`) and the density after it
 * (`Q`, its `a()` the density); a content draw scope scaled about its centre (the draw context's size, canvas and
 * transform, as app/vod/ui's DrawNames.kt reads them); black's packed value; a lazy list's items and item.
 */

/** GraphicsLayerScope.alpha */
internal fun GraphicsLayerScope.f(alpha: Float) {
    this.alpha = alpha
}

/** GraphicsLayerScope.translationY, in pixels. */
internal fun GraphicsLayerScope.t(translationY: Float) {
    this.translationY = translationY
}

/** GraphicsLayerScope.translationX, in pixels. */
internal fun GraphicsLayerScope.r(translationX: Float) {
    this.translationX = translationX
}

/** GraphicsLayerScope.scaleX */
internal fun GraphicsLayerScope.j(scaleX: Float) {
    this.scaleX = scaleX
}

/** GraphicsLayerScope.scaleY */
internal fun GraphicsLayerScope.k(scaleY: Float) {
    this.scaleY = scaleY
}

/** GraphicsLayerScope.compositingStrategy, by its number (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
internal fun GraphicsLayerScope.i(strategy: Int) {
    compositingStrategy = when (strategy) {
        1 -> CompositingStrategy.Offscreen
        2 -> CompositingStrategy.ModulateAlpha
        else -> CompositingStrategy.Auto
    }
}

/** GraphicsLayerScope.size */
internal val GraphicsLayerScope.P: Size get() = size

/** The layer's density (the scope is its own Density). */
internal val GraphicsLayerScope.Q: Density get() = this

/** Density.density */
internal fun Density.a(): Float = density

/** Size.width */
internal fun Size.Companion.f(size: Size): Float = size.width

/** Dp.value */
internal val Dp.a: Float get() = value

/** Color.Black's packed value. */
internal val Color.Companion.b: ULong get() = Black.value

/** The draw scope a content draw scope draws through: itself. */
internal val ContentDrawScope.a: DrawScope get() = this

/** ContentDrawScope.drawContent() */
internal fun ContentDrawScope.b() = drawContent()

/** DrawScope.center */
internal fun DrawScope.a0(): Offset = center

/** DrawScope.drawContext */
internal val DrawScope.b: DrawContext get() = drawContext

/** DrawContext.size, packed (as app/vod/ui's DrawNames packs it). */
internal fun DrawContext.e(): Long = packedSize()

/** DrawContext.size = the packed size. */
internal fun DrawContext.j(packed: Long) {
    size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}

/** DrawContext.canvas */
internal fun DrawContext.a(): Canvas = canvas

/** DrawContext.transform */
internal val DrawContext.a: DrawTransform get() = transform

/** Canvas.save() */
internal fun Canvas.d() = save()

/** Canvas.restore() */
internal fun Canvas.p() = restore()

/** DrawTransform.scale(scaleX, scaleY, pivot) */
internal fun DrawTransform.b(scaleX: Float, scaleY: Float, pivot: Offset) = scale(scaleX, scaleY, pivot)

/** LazyListScope.items(count, key, contentType, itemContent), the content a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.e(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, itemContent as @Composable LazyItemScope.(Int) -> Unit)

/** LazyListScope.item(key, contentType, content), the content a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.d(key: Any?, contentType: Any?, content: Any) =
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)
