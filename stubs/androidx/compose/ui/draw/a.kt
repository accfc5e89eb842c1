// Compose ui's DrawModifierKt and AlphaKt under their minified file class (androidx.compose.ui.draw.a): the members the
// code calls.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a {
    /** Modifier.drawWithCache(onBuildDrawCache) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(modifier: Modifier, onBuildDrawCache: Function1<*, *>): Modifier =
        modifier.drawWithCache(onBuildDrawCache as CacheDrawScope.() -> DrawResult)

    /** Modifier.drawWithContent(onDraw), the block an untyped function of the content draw scope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent(onDraw as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)

    /** Modifier.alpha(alpha) */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
