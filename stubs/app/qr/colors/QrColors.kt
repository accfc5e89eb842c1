// Stand-in for the QR styling library's colour and padding holders (not served) under the names the first commit
// uses (app.qr.colors).
package app.qr.colors

/** The code's dark and light colours (ARGB); the library's defaults are black on white. */
class ColorSet(@JvmField val dark: Int = 0xFF000000.toInt(), @JvmField val light: Int = 0xFFFFFFFF.toInt())

/** The code's padding (nothing reads it). */
class Options
