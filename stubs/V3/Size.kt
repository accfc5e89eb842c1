// Stand-in for Coil's size classes under their minified names (R8 package V3): those the code calls.
package V3

import coil.size.Dimension

/** coil.size.Size */
typealias h_2 = coil.size.Size

/** Dimension(px): a size in pixels. */
fun a(px: Int): Dimension = Dimension(px)

/** Dimension.Undefined under its minified holder. */
object b_2 {
    @JvmField
    val h: Dimension = Dimension.Undefined
}
