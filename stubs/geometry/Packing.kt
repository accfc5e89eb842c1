// Compose ui's packing of two floats in a Long (Offset, Size, CornerRadius), for the stand-ins of its geometry under
// the names app/ui/input's ProgressDotsNode calls (geometry.SizeHelper, shapes.CornerRadiusFactory, util.ModifierUtils,
// drawing.DrawScopes).
package geometry

internal fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

internal fun firstFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

internal fun secondFloat(packed: Long): Float = Float.fromBits(packed.toInt())
