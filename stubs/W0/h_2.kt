// Stand-in for Compose ui-unit's DpSize unpacking under its minified name (R8 package W0): a DpSize is a Long
// holding the width's and the height's float bits.
package W0

object h_2 {
    /** DpSize.width, in dp */
    @JvmStatic
    fun b(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    /** DpSize.height, in dp */
    @JvmStatic
    fun a(size: Long): Float = Float.fromBits(size.toInt())
}
