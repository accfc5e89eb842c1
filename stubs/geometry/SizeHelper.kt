// Stand-in for Compose ui's Size members over its packed value (a value class, whose members Java can't call) under
// the bucket name app/ui/input's ProgressDotsNode calls (geometry.SizeHelper).
package geometry

object SizeHelper {
    /** Size.width */
    @JvmStatic
    fun getWidth(size: Long): Float = firstFloat(size)

    /** Size.height */
    @JvmStatic
    fun getHeight(size: Long): Float = secondFloat(size)

    /** Size.copy(width, height); [mask]'s bit 0 keeps the width, bit 1 the height. */
    @JvmStatic
    fun copyWithWidth(size: Long, width: Float, height: Float, mask: Int): Long =
        packFloats(if (mask and 1 != 0) firstFloat(size) else width, if (mask and 2 != 0) secondFloat(size) else height)
}
