// Kotlin side of the stand-in bucket androidx.compose.foundation.a (Java): the calls whose value-class parameters Java
// can't pass, with them packed.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object FoundationBridges {
    /** BorderStroke(width dp, color) */
    @JvmStatic
    fun border(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** Modifier.basicMarquee(iterations), its other arguments the defaults */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun marquee(modifier: Modifier, iterations: Int): Modifier = modifier.basicMarquee(iterations = iterations)

    /** Modifier.border(width dp, color, shape) */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    /** Modifier.background(color, shape) */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.verticalScroll(state), its other arguments the defaults */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
