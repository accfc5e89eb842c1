// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served) under its minified names (R8 package g4):
// the colours block of a vector QR code's options builder, the members ui/epg's DrawLambda sets.
package g4

/** QrVectorOptions.Builder: the options being built; `d` its colours. */
class QrVectorOptionsBuilder {
    @JvmField
    var d: h4.j_2 = h4.j_2(null, null, null, null)
}

/** The colours block's scope: `a` the builder it sets the colours of. */
class a(@JvmField val a: QrVectorOptionsBuilder)
