// Stand-in for TV Material 3's TypographyKt (not served) under its minified name (app.ui3.P0_2): the type scale's
// local, the stand-in's (its styles read by minified names beside the callers, O0_2 being its Typography).
package app.ui3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.tv.material3.LocalTypography
import androidx.tv.material3.Typography

object P0_2 {
    /** LocalTypography */
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = LocalTypography
}
