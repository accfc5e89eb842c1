// Stand-in for Compose ui-graphics' ColorKt under its minified name (androidx.compose.ui.graphics.a).
package androidx.compose.ui.graphics

object a {
    /** Color(argb), packed. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color(packed).toArgb() */
    @JvmStatic
    fun w(color: Long): Int = Color(color.toULong()).toArgb()
}
