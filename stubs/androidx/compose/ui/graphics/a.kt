// Stand-in for Compose ui-graphics' ColorKt (and GraphicsLayerModifierKt) under its minified name
// (androidx.compose.ui.graphics.a).
package androidx.compose.ui.graphics

object a {
    /** Color(argb), packed. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color(packed).toArgb() */
    @JvmStatic
    fun w(color: Long): Int = Color(color.toULong()).toArgb()

    /** Modifier.graphicsLayer(block) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(modifier: androidx.compose.ui.Modifier, block: Function1<*, *>): androidx.compose.ui.Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    /** Modifier.graphicsLayer(scaleX, scaleY), lowered; [defaults] 131068: every other argument at its default. */
    @JvmStatic
    fun p(
        modifier: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Any?, clip: Boolean,
        compositingStrategy: Int, defaults: Int,
    ): androidx.compose.ui.Modifier = modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY)
}
