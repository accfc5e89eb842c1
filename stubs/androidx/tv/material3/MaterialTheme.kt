// Stand-in for androidx.tv:tv-material3 (not served): MaterialTheme and its locals, handed on to Compose material3.
package androidx.tv.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The TV type scale has the same fifteen styles as material3's. */
typealias Typography = androidx.compose.material3.Typography

/** The TV shape scale has the same five sizes as material3's. */
typealias Shapes = androidx.compose.material3.Shapes

val LocalTypography = staticCompositionLocalOf { Typography() }

val LocalShapes = staticCompositionLocalOf { Shapes() }

/** One content colour for the TV and the material3 pieces, so either reads what the other provides. */
val LocalContentColor: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor

/** One text style local for the TV and the material3 pieces. */
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = androidx.compose.material3.LocalTextStyle

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalShapes provides shapes,
        LocalTypography provides typography,
    ) {
        // material3 pieces drawn inside (Icon, text selection, ripples) read the same roles.
        androidx.compose.material3.MaterialTheme(
            colorScheme = colorScheme.toMaterial3(),
            shapes = shapes,
            typography = typography,
        ) {
            CompositionLocalProvider(LocalTextStyle provides typography.bodyLarge, content = content)
        }
    }
}

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = LocalColorScheme.current

    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current
}
