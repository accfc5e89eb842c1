// Compose's Color.copy(alpha) on a packed colour under the bucket name app/dispatch's ComposeLambdaWrapper calls
// (colors.ColorMath), handing on to colors.ColorValue's.
package colors

object ColorMath {
    fun withAlpha(color: Long, alpha: Float): Long = ColorValue.withAlpha(color, alpha)
}
