// Stand-in for TV Material 3's ColorSchemeKt under its minified name as animation's DefaultsKt (Java) calls it
// (app.ui3.y_2): the colour scheme's local, the content colour for a colour of the scheme, and the surface colour at
// an elevation; colours packed.
package app.ui3

import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.LocalColorScheme
import androidx.tv.material3.contentColorFor

object y_2 {
    /** LocalColorScheme */
    @JvmField
    val a_2: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /** scheme.contentColorFor(color): the colour that goes on [color], or Unspecified. */
    @JvmStatic
    fun a(scheme: animation.w_2, color: Long): Long = scheme.scheme.contentColorFor(Color(color.toULong())).value.toLong()

    /** scheme.surfaceColorAtElevation(elevation dp): the surface tinted by the primary as it rises. */
    @JvmStatic
    fun c(scheme: animation.w_2, elevation: Float): Long =
        scheme.scheme.toMaterial3().surfaceColorAtElevation(Dp(elevation)).value.toLong()
}
