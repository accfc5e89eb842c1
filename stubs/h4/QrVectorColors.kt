// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served) under its minified names (R8 package h4),
// as ui/epg's DrawLambda names them: the stand-in is stubs/app/qr (a code's colours, app.qr.colors).
package h4

/** QrVectorColor.Solid: one colour. */
typealias f_2 = app.qr.colors.Solid

/** QrVectorColors: the code's colours; `a` their copy. */
typealias j_2 = app.qr.colors.ColorSet
