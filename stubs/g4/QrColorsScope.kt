// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served) under its minified names (R8 package g4),
// as ui/epg's DrawLambda names them: the stand-in is stubs/app/qr (its options builder and colours scope).
package g4

/** QrVectorOptions.Builder: the options being built; `d` its colours. */
typealias QrVectorOptionsBuilder = app.qr.Builder

/** The colours block's scope: `a` the builder it sets the colours of. */
typealias a = app.qrscope.QrColorsScope
