// Stand-in for TV Material 3's dark colour tokens under their minified names (t3.a, ColorDarkTokens; internal in
// Compose, so not reachable): each role's value as Compose material 3's public darkColorScheme() gives it. The fields
// are the token names in alphabetical order (Background a ... TertiaryContainer B), as app/ui3's DefaultsFactory passes
// them to the scheme by role (A and B, whose getters would clash with a and b on the JVM, by their roles).
package t3

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

object a {
    private val dark = darkColorScheme()

    /** Background */
    val a: Color = dark.background
    /** Error */
    val b: Color = dark.error
    /** ErrorContainer */
    val c: Color = dark.errorContainer
    /** InverseOnSurface */
    val d: Color = dark.inverseOnSurface
    /** InversePrimary */
    val e: Color = dark.inversePrimary
    /** InverseSurface */
    val f: Color = dark.inverseSurface
    /** OnBackground */
    val g: Color = dark.onBackground
    /** OnError */
    val h: Color = dark.onError
    /** OnErrorContainer */
    val i: Color = dark.onErrorContainer
    /** OnPrimary */
    val j: Color = dark.onPrimary
    /** OnPrimaryContainer */
    val k: Color = dark.onPrimaryContainer
    /** OnSecondary */
    val l: Color = dark.onSecondary
    /** OnSecondaryContainer */
    val m: Color = dark.onSecondaryContainer
    /** OnSurface */
    val n: Color = dark.onSurface
    /** OnSurfaceVariant */
    val o: Color = dark.onSurfaceVariant
    /** OnTertiary */
    val p: Color = dark.onTertiary
    /** OnTertiaryContainer */
    val q: Color = dark.onTertiaryContainer
    /** Outline (the TV scheme's border) */
    val r: Color = dark.outline
    /** OutlineVariant (the TV scheme's borderVariant) */
    val s: Color = dark.outlineVariant
    /** Primary */
    val t: Color = dark.primary
    /** PrimaryContainer */
    val u: Color = dark.primaryContainer
    /** Scrim */
    val v: Color = dark.scrim
    /** Secondary */
    val w: Color = dark.secondary
    /** SecondaryContainer */
    val x: Color = dark.secondaryContainer
    /** Surface */
    val y: Color = dark.surface
    /** SurfaceVariant */
    val z: Color = dark.surfaceVariant
    /** Tertiary */
    @get:JvmName("getTertiary")
    val A: Color = dark.tertiary
    /** TertiaryContainer */
    @get:JvmName("getTertiaryContainer")
    val B: Color = dark.tertiaryContainer
}
