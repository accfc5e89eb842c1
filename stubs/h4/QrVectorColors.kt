// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served) under its minified names (R8 package h4):
// a vector QR code's colours, the members ui/epg's DrawLambda sets (the dark modules', the eyes' balls' and frames'
// colour). Nothing here draws a code.
package h4

/** QrVectorColor.Solid: one colour, as an ARGB int. */
open class f_2(val color: Int)

/** QrVectorColors: the dark modules', light modules', eyes' balls' and eyes' frames' colours (null: unspecified). */
class j_2(val dark: f_2?, val light: f_2?, val ball: f_2?, val frame: f_2?) {
    companion object {
        /** copy: a set bit of [mask] keeps that slot (1 dark, 4 ball, 8 frame; light is always kept). */
        @JvmStatic
        fun a(colors: j_2, dark: f_2?, ball: f_2?, frame: f_2?, mask: Int): j_2 = j_2(
            if (mask and 1 != 0) colors.dark else dark,
            colors.light,
            if (mask and 4 != 0) colors.ball else ball,
            if (mask and 8 != 0) colors.frame else frame,
        )
    }
}
