// Stand-in for TV Material 3's type scale (not served) under the names the first commit's lowered list item calls
// (app.ui3.ThemeLocal, ThemeValues): the stand-in's typography local and its Typography, with the styles a list
// item's overline and supporting text take.
package app.ui3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle
import androidx.tv.material3.LocalTypography
import androidx.tv.material3.Typography

typealias ThemeValues = Typography

object ThemeLocal {
    /** LocalTypography */
    val key: ProvidableCompositionLocal<Typography> get() = LocalTypography

    /** The same local, as app/ui2's TextLambda reads it. */
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Typography> = LocalTypography
}

/** A list item's overline text: labelSmall. */
val ThemeValues.overlineStyle: TextStyle get() = labelSmall

/** A list item's supporting text: bodySmall. */
val ThemeValues.supportingStyle: TextStyle get() = bodySmall

/** The theme's text style, the one its text takes by default (LocalTextStyle under the theme): bodyLarge. */
val ThemeValues.typography: TextStyle get() = bodyLarge
