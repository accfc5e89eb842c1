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

    /** Modifier.alpha(alpha) */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
