// Stand-in for the QR styling library's colour and padding holders (not served) under the names the first commit
// uses (app.qr.colors).
package app.qr.colors

/**
 * The code's colours: its dark and light modules', its eyes' balls' and frames' (null: the library's default, black
 * on white). ui/epg's DrawLambda names it h4.j_2, a colour h4.f_2.
 */
class ColorSet(
    @JvmField val dark: Solid? = null,
    @JvmField val light: Solid? = null,
    @JvmField val ball: Solid? = null,
    @JvmField val frame: Solid? = null,
) {
    companion object {
        /** copy: a set bit of [mask] keeps that slot (1 dark, 4 ball, 8 frame; light is always kept). */
        @JvmStatic
        fun a(colors: ColorSet, dark: Solid?, ball: Solid?, frame: Solid?, mask: Int): ColorSet = ColorSet(
            if (mask and 1 != 0) colors.dark else dark,
            colors.light,
            if (mask and 4 != 0) colors.ball else ball,
            if (mask and 8 != 0) colors.frame else frame,
        )
    }
}

/** One colour, as an ARGB int. */
open class Solid(@JvmField val color: Int)

/** The code's padding (nothing reads it). */
class Options
