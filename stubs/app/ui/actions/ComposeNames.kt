// Stand-in names: Compose material3's colour roles, type styles and font weight, and the ui's alignment, under the
// minified names the premium page (TvPlusInfoScreen) reads them by; each hands on to the real one.
package app.ui.actions

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

internal fun ColorScheme.d(): Color = onPrimaryContainer

internal fun ColorScheme.i(): Color = onSecondaryContainer

internal val Typography.a: TextStyle get() = displayLarge

internal val Typography.l: TextStyle get() = bodySmall

internal val Typography.m: TextStyle get() = labelLarge

internal val FontWeight.Companion.E: FontWeight get() = Bold
