// Stand-in for androidx.tv:tv-material3 (not served): the TV colour scheme, handed on to Compose material3's tokens.
package androidx.tv.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/** The TV colour roles: material3's roles plus border and borderVariant. */
class ColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val inversePrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val surfaceTint: Color,
    val inverseSurface: Color,
    val inverseOnSurface: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val border: Color,
    val borderVariant: Color,
    val scrim: Color,
) : app.ui3.ThemeColorSet {
    /** onSurface, under the minified getter the player screen's labels call. */
    fun c(): Color = onSurface

    /** primary, packed, as app/flow3's ThemeColors reads the scheme (app.ui3.ThemeColorSet). */
    override fun accent(): Long = primary.value.toLong()

    /** surface, packed, as ui/epg's lowered guide card reads it. */
    fun surfaceColor(): Long = surface.value.toLong()

    /** The same roles as a Compose material3 scheme, for the material3 pieces drawn inside. */
    fun toMaterial3(): androidx.compose.material3.ColorScheme = androidx.compose.material3.ColorScheme(
        primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer,
        onPrimaryContainer = onPrimaryContainer, inversePrimary = inversePrimary, secondary = secondary,
        onSecondary = onSecondary, secondaryContainer = secondaryContainer, onSecondaryContainer = onSecondaryContainer,
        tertiary = tertiary, onTertiary = onTertiary, tertiaryContainer = tertiaryContainer,
        onTertiaryContainer = onTertiaryContainer, background = background, onBackground = onBackground,
        surface = surface, onSurface = onSurface, surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant,
        surfaceTint = surfaceTint, inverseSurface = inverseSurface, inverseOnSurface = inverseOnSurface,
        error = error, onError = onError, errorContainer = errorContainer, onErrorContainer = onErrorContainer,
        outline = border, outlineVariant = borderVariant, scrim = scrim,
        surfaceBright = surface, surfaceDim = surface, surfaceContainer = surface, surfaceContainerHigh = surface,
        surfaceContainerHighest = surfaceVariant, surfaceContainerLow = surface, surfaceContainerLowest = surface,
    )
}

private fun fromMaterial3(m: androidx.compose.material3.ColorScheme) = ColorScheme(
    m.primary, m.onPrimary, m.primaryContainer, m.onPrimaryContainer, m.inversePrimary,
    m.secondary, m.onSecondary, m.secondaryContainer, m.onSecondaryContainer,
    m.tertiary, m.onTertiary, m.tertiaryContainer, m.onTertiaryContainer,
    m.background, m.onBackground, m.surface, m.onSurface, m.surfaceVariant, m.onSurfaceVariant,
    m.surfaceTint, m.inverseSurface, m.inverseOnSurface, m.error, m.onError, m.errorContainer, m.onErrorContainer,
    m.outline, m.outlineVariant, m.scrim,
)

/**
 * The default roles come from Compose material3's phone dark and light schemes, with border and
 * borderVariant taken from their outline and outlineVariant through fromMaterial3. tv-material3's
 * darkColorScheme and lightColorScheme draw their defaults from the library's own TV colour tokens
 * instead.
 */
private val darkDefaults = fromMaterial3(androidx.compose.material3.darkColorScheme())
private val lightDefaults = fromMaterial3(androidx.compose.material3.lightColorScheme())

fun darkColorScheme(
    primary: Color = darkDefaults.primary,
    onPrimary: Color = darkDefaults.onPrimary,
    primaryContainer: Color = darkDefaults.primaryContainer,
    onPrimaryContainer: Color = darkDefaults.onPrimaryContainer,
    inversePrimary: Color = darkDefaults.inversePrimary,
    secondary: Color = darkDefaults.secondary,
    onSecondary: Color = darkDefaults.onSecondary,
    secondaryContainer: Color = darkDefaults.secondaryContainer,
    onSecondaryContainer: Color = darkDefaults.onSecondaryContainer,
    tertiary: Color = darkDefaults.tertiary,
    onTertiary: Color = darkDefaults.onTertiary,
    tertiaryContainer: Color = darkDefaults.tertiaryContainer,
    onTertiaryContainer: Color = darkDefaults.onTertiaryContainer,
    background: Color = darkDefaults.background,
    onBackground: Color = darkDefaults.onBackground,
    surface: Color = darkDefaults.surface,
    onSurface: Color = darkDefaults.onSurface,
    surfaceVariant: Color = darkDefaults.surfaceVariant,
    onSurfaceVariant: Color = darkDefaults.onSurfaceVariant,
    surfaceTint: Color = primary,
    inverseSurface: Color = darkDefaults.inverseSurface,
    inverseOnSurface: Color = darkDefaults.inverseOnSurface,
    error: Color = darkDefaults.error,
    onError: Color = darkDefaults.onError,
    errorContainer: Color = darkDefaults.errorContainer,
    onErrorContainer: Color = darkDefaults.onErrorContainer,
    border: Color = darkDefaults.border,
    borderVariant: Color = darkDefaults.borderVariant,
    scrim: Color = darkDefaults.scrim,
): ColorScheme = ColorScheme(
    primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
    secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
    background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
    inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, border, borderVariant, scrim,
)

fun lightColorScheme(
    primary: Color = lightDefaults.primary,
    onPrimary: Color = lightDefaults.onPrimary,
    primaryContainer: Color = lightDefaults.primaryContainer,
    onPrimaryContainer: Color = lightDefaults.onPrimaryContainer,
    inversePrimary: Color = lightDefaults.inversePrimary,
    secondary: Color = lightDefaults.secondary,
    onSecondary: Color = lightDefaults.onSecondary,
    secondaryContainer: Color = lightDefaults.secondaryContainer,
    onSecondaryContainer: Color = lightDefaults.onSecondaryContainer,
    tertiary: Color = lightDefaults.tertiary,
    onTertiary: Color = lightDefaults.onTertiary,
    tertiaryContainer: Color = lightDefaults.tertiaryContainer,
    onTertiaryContainer: Color = lightDefaults.onTertiaryContainer,
    background: Color = lightDefaults.background,
    onBackground: Color = lightDefaults.onBackground,
    surface: Color = lightDefaults.surface,
    onSurface: Color = lightDefaults.onSurface,
    surfaceVariant: Color = lightDefaults.surfaceVariant,
    onSurfaceVariant: Color = lightDefaults.onSurfaceVariant,
    surfaceTint: Color = primary,
    inverseSurface: Color = lightDefaults.inverseSurface,
    inverseOnSurface: Color = lightDefaults.inverseOnSurface,
    error: Color = lightDefaults.error,
    onError: Color = lightDefaults.onError,
    errorContainer: Color = lightDefaults.errorContainer,
    onErrorContainer: Color = lightDefaults.onErrorContainer,
    border: Color = lightDefaults.border,
    borderVariant: Color = lightDefaults.borderVariant,
    scrim: Color = lightDefaults.scrim,
): ColorScheme = ColorScheme(
    primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
    secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
    background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
    inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, border, borderVariant, scrim,
)

/** The content colour that goes with a container colour of the scheme, or Unspecified. */
fun ColorScheme.contentColorFor(backgroundColor: Color): Color = when (backgroundColor) {
    primary -> onPrimary
    secondary -> onSecondary
    tertiary -> onTertiary
    background -> onBackground
    error -> onError
    surface -> onSurface
    surfaceVariant -> onSurfaceVariant
    primaryContainer -> onPrimaryContainer
    secondaryContainer -> onSecondaryContainer
    tertiaryContainer -> onTertiaryContainer
    errorContainer -> onErrorContainer
    inverseSurface -> inverseOnSurface
    else -> Color.Unspecified
}

@Composable
@ReadOnlyComposable
fun contentColorFor(backgroundColor: Color): Color =
    MaterialTheme.colorScheme.contentColorFor(backgroundColor).takeOrElse { LocalContentColor.current }

val LocalColorScheme = staticCompositionLocalOf { darkColorScheme() }
